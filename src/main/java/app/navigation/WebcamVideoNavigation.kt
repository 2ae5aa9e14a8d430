/*
 * Opens video playback for a webcam id through a string route, using SingleTopNavOptions as the
 * navigation options.
 */
package app.navigation

import androidx.navigation.NavController
import app.weather.webcam.SingleTopNavOptions

class WebcamVideoNavigation(private val navController: NavController) : (Long) -> Unit {
    override fun invoke(webcamId: Long) {
        navController.navigate("webcam_video_playback_screen_route/$webcamId", SingleTopNavOptions())
    }
}
