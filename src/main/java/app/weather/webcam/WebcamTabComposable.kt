/*
 * Renders WebcamListContent inside a Material Surface and passes it the dismiss action, the webcam
 * list reference and the content supplied at construction.
 */
package app.weather.webcam

import app.navigation.DismissAction
import app.navigation.WebcamListReference
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import c9.y_2

class WebcamTabComposable(private val dismiss: DismissAction, private val webcamList: WebcamListReference, private val content: ps.n_2) {
    @Composable
    operator fun invoke(scope: r.n_2, entry: y_2) {
        Surface {
            WebcamListContent(dismiss, webcamList, content)
        }
    }
}
