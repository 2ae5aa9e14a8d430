/*
 * Shows a full-screen advertisement image on black and reports load events that drive its
 * dismissal countdown. renderTimeoutState does nothing while loading, asks for a zero-length
 * countdown when there is no advertisement, and otherwise renders the image. renderAdvertisement
 * shows the content image, or the interstitial image if there is no content image, with a spinner
 * until Coil reports success. Loading starts the fixed timeout, success restarts the countdown
 * with the display duration, and an error requests a zero countdown. Clicking the image opens its
 * target URL.
 */
package advertisement.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import app.advertisement2.AdvertisementTrackingDefaults.defaultState as LocalAdvertisementTracker
import advertisement.Advertisement
import advertisement.AdvertisementImage
import advertisement.AdvertisementState
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Countdown requested when the image starts loading; unless a successful load replaces it, the
 * interstitial is hidden once it runs out.
 */
val TIMEOUT_DURATION = 7.seconds

@Composable
fun renderTimeoutState(state: AdvertisementState, startTimeoutCountdown: (Duration) -> Unit) {
    val uriHandler  = LocalUriHandler.current
    val modifier    = Modifier

    // Empty passes Duration.ZERO so the countdown ends at once instead of waiting for
    // TIMEOUT_DURATION.
    when (state) {
        is AdvertisementState.Loading -> Unit
        is AdvertisementState.Empty   -> startTimeoutCountdown(Duration.ZERO)
        is AdvertisementState.Success -> renderAdvertisement(advertisement = state.advertisement, uriHandler = uriHandler, onTimeoutStart = startTimeoutCountdown, modifier = modifier)
    }
}

@Composable
private fun renderAdvertisement(advertisement: Advertisement?, uriHandler: UriHandler, onTimeoutStart: (Duration) -> Unit, modifier: Modifier) {
    val tracker = LocalAdvertisementTracker.current
    val state   = when {
        // When there is no advertisement, or it has neither image, the composable returns without
        // drawing anything or requesting a countdown.
        advertisement != null -> advertisement.content ?: advertisement.interstitial ?: return
        else                  -> return // Early Return
    }
    // Remembered across recompositions; SuccessStateListener sets it to false once the image has
    // loaded, which removes the spinner.
    var showLoader = remember { mutableStateOf(value = true) }

    Box(modifier = modifier.fillMaxSize().background(color = Color.Black)) {
        if (showLoader.value == true) {
            CircularProgressIndicator(modifier = Modifier.align(alignment = Alignment.Center))
        }

        // Content banners are aligned to the bottom and other images are centered. An error
        // requests a zero countdown so a failed image does not stay up for the full timeout.
        AsyncImage(model = ImageRequest.Builder(context = LocalContext.current).data(data = state.url).build(), contentDescription = null,
            modifier = Modifier.fillMaxSize().clickable { uriHandler.openUri(uri = state.targetUrl) },
            alignment = if (state is AdvertisementImage.ContentBanner) Alignment.BottomCenter else Alignment.Center,
            onLoading = LoadingTimeoutListener(onTimeoutStart),
            onSuccess = SuccessStateListener(onTimeoutStart, advertisement, tracker, state, showLoader),
            onError = { onTimeoutStart(Duration.ZERO) }
        )
    }
}
