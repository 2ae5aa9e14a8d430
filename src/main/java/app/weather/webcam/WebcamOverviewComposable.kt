/*
 * Renders WebcamImageContent inside a Material Surface, building it from the back-stack reference
 * and content given at construction.
 */
package app.weather.webcam

import app.navigation.PopBackStackReference
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import c9.y_2

class WebcamOverviewComposable(private val popBackStack: PopBackStackReference, private val content: ps.n_2) {
    @Composable
    operator fun invoke(scope: r.n_2, entry: y_2) {
        Surface {
            // The content object is invoked directly with the current composer and 0.
            WebcamImageContent(popBackStack, content).invoke(currentComposer, 0)
        }
    }
}
