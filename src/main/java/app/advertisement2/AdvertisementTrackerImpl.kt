/*
 * Reports an ad image impression by passing it to the use case on a background coroutine, so the
 * caller returns before the report completes.
 */
package app.advertisement2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import advertisement.AdvertisementImage
import pc.OnAdvertisementImageShownUseCase

internal class AdvertisementTrackerImpl(
    private val onAdvertisementImageShownUseCase: OnAdvertisementImageShownUseCase,
) : AdvertisementTracker {

    override fun onAdvertisementImageShown(advertisementImage: AdvertisementImage, force: Boolean) {
        // GlobalScope is bound to no screen, so the report keeps running after the caller leaves;
        // withContext runs the use case on the IO dispatcher.
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                onAdvertisementImageShownUseCase(advertisementImage, force)
            }
        }
    }
}
