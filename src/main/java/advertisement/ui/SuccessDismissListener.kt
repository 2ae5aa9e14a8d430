/*
 * Coil success callback that reports a content banner to the tracker as shown with force false. It
 * does not change the loader or countdown state.
 */
package advertisement.ui

import app.advertisement2.AdvertisementTracker
import advertisement.AdvertisementImage
import coil3.compose.AsyncImagePainter

internal class SuccessDismissListener(private val tracker: AdvertisementTracker, private val dismissState: AdvertisementImage.ContentBanner) : (AsyncImagePainter.State.Success) -> Unit {
    override fun invoke(it: AsyncImagePainter.State.Success) = tracker.onAdvertisementImageShown(advertisementImage = dismissState, force = false)
}
