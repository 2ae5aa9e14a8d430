/*
 * Logs webcam screen views and builds the routes that open the webcam image, overview and daily
 * archive screens, while video playback goes to WebcamVideoNavigation. The route helpers turn id
 * lists into JSON and set launchSingleTop, so a route already on top is not added again.
 */
package app.weather.webcam

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.analytics.LocalAnalytics
import app.analytics.TrackingSource
import app.analytics.toJsonString
import androidx.navigation.NavController
import app.navigation.WebcamVideoNavigation
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import webcam.event.WebcamEvent

@Composable
fun trackScreenView(trackingSource: TrackingSource?) {
    // Without a tracking source, no effect is registered and nothing is logged.
    val trackingSource = trackingSource ?: return
    val analyticsTracker = LocalAnalytics.current

    // This runs on every resume, so coming back to the screen logs webcam_show again.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        analyticsTracker.onEvent(
            WebcamEvent(
                "webcam_show",
                mapOf("source" to trackingSource.source, "index" to trackingSource.index)
            )
        )
    }
}

fun NavController.navigateToWebcamImage(
    webcamIds: List<Long>,
    selectedWebcamId: Long,
    trackingSource: TrackingSource,
    webcamTitle: String?
) {
    var webcamTitle = webcamTitle
    // A null title becomes an empty string, which leaves that route segment empty.
    if (webcamTitle == null) webcamTitle = ""
    webcamTitle = Uri.encode(webcamTitle)
    // The ids become one JSON array segment, for example [3,7] for ids 3 and 7.
    val webcamIds = Json.encodeToString(ListSerializer(Long.serializer()), webcamIds)
    val trackingSourceString = trackingSource.toJsonString()

    navigate("webcam_image_screen_route/${webcamTitle}/${webcamIds}/${selectedWebcamId}/${trackingSourceString}") {
        launchSingleTop = true
    }
}

fun NavController.navigateToWebcamOverview(
    title: String,
    webcamIds: List<Long>
) {
    // Only the title is URI-encoded; the JSON id list goes into the route without encoding.
    val encodedString = Uri.encode(title)
    val route = "webcam_overview_screen_route/${encodedString}/${
        Json.encodeToString(ListSerializer(Long.serializer()), webcamIds)
    }"

    navigate(route) {
        launchSingleTop = true
    }
}

fun NavController.navigateToWebcamVideoPlaybackScreen(webcamId: Long) {
    WebcamVideoNavigation(this).invoke(webcamId)
}

fun NavController.navigateToWebcamArchiveOverviewScreen(webcamId: Long) {
    // The daily archive of one webcam; launchSingleTop keeps a second copy off the top.
    navigate("webcam_daily_archive_screen_route/$webcamId") {
        launchSingleTop = true
    }
}
