/*
 * Function object that passes the webcam ids, current webcam id, tracking source and optional item
 * name unchanged to navigateToWebcamImage on its stored NavController.
 */
package app.navigation

import androidx.navigation.NavController
import app.analytics.TrackingSource
import app.weather.webcam.navigateToWebcamImage

class WeatherDetailContent(
    val navController: NavController,
) : (List<Webcam.Id>, Long, TrackingSource, String?) -> Unit {
    override fun invoke(
        webcamIds: List<Webcam.Id>,
        currentWebcamId: Long,
        trackingSource: TrackingSource,
        itemName: String?,
    ) {
        navController.navigateToWebcamImage(webcamIds, currentWebcamId, trackingSource, itemName)
    }
}
