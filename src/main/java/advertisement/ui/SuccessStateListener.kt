/*
 * Coil success callback for the interstitial image. It hides the loader and replaces the loading
 * timeout with a countdown of the advertisement's display duration. It then reports the image as
 * shown with force true.
 */
package advertisement.ui

import androidx.compose.runtime.MutableState
import app.advertisement2.AdvertisementTracker
import advertisement.Advertisement
import advertisement.AdvertisementImage
import coil3.compose.AsyncImagePainter
import kotlin.time.Duration

internal class SuccessStateListener(private val onCountdownStart: (Duration) -> Unit, private val adState: Advertisement, private val tracker: AdvertisementTracker, private val state: AdvertisementImage, private val dismissedState: MutableState<Boolean>) : (AsyncImagePainter.State.Success) -> Unit {
    override fun invoke(it: AsyncImagePainter.State.Success) {
        // dismissedState is the renderer's showLoader flag, so setting it to false removes the
        // spinner.
        dismissedState.value = false
        onCountdownStart(adState.interstitialDisplayDuration)
        tracker.onAdvertisementImageShown(advertisementImage = state, force = true)
    }
}
