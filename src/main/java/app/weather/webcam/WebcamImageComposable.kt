/*
 * Renders WebcamLoadingContent inside a Material Surface and passes it the navigate-up action, the
 * archive navigation and the content supplied at construction.
 */
package app.weather.webcam

import app.navigation.NavigateUpAction
import app.navigation.WebcamArchiveNavigation
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import c9.y_2

class WebcamImageComposable(
    private val navigateUp: NavigateUpAction,
    private val archiveNavigation: WebcamArchiveNavigation,
    private val content: ps.n_2
) {
    @Composable
    operator fun invoke(scope: r.n_2, entry: y_2) {
        Surface {
            WebcamLoadingContent(navigateUp, archiveNavigation, content)
        }
    }
}
