/*
 * Sends a GET to an advertisement image's tracking URL after the image is shown. Unless forced,
 * the call goes out only when ShouldDispatchAdvertisementImageTrackingUseCase finds that the
 * timeout of the repository's current advertisement has passed. A 2xx reply stores the current
 * epoch seconds in repository preferences, under a key built from the image URL. The work runs on
 * the IO dispatcher because the HTTP call blocks.
 */
package pc

import java.io.IOException
import kotlin.time.Clock
import kotlin.time.Duration
import kotlin.time.ExperimentalTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import advertisement.AdvertisementImage
import okhttp3.OkHttpClient
import okhttp3.Request
import app.advertisement.AdvertisementKeys
import rc.AdvertisementRepository
import timber.log.Timber

class OnAdvertisementImageShownUseCase(
    private val advertisementRepository: AdvertisementRepository,
    private val httpClient: OkHttpClient,
    private val shouldDispatchAdvertisementImageTrackingUseCase: ShouldDispatchAdvertisementImageTrackingUseCase,
) {
    suspend operator fun invoke(
        advertisement: AdvertisementImage,
        forceDispatch: Boolean,
    ) = withContext(Dispatchers.IO) {
        // A missing tracking URL is logged and ends the call with nothing sent or stored.
        val trackingUrl = advertisement.trackingUrl
            ?: null.also {
                Timber.w("No tracking URL found for advertisement image: %s", advertisement.url)
            }
            ?: return@withContext

        // Forcing skips the timeout check entirely but still records the time on success.
        if (forceDispatch) {
            Timber.d("Force dispatching tracking URL: %s", advertisement.trackingUrl)
            dispatchTracking(advertisement, trackingUrl)
            return@withContext
        }

        val shouldDispatchTracking = shouldDispatchTracking(advertisement)
        if (!shouldDispatchTracking) {
            Timber.d("Tracking URL has been called: %s", advertisement.trackingUrl)
            return@withContext
        }

        dispatchTracking(advertisement, trackingUrl)
    }

    @OptIn(ExperimentalTime::class)
    private suspend fun dispatchTracking(
        advertisement: AdvertisementImage,
        trackingUrl: String,
    ) {
        try {
            val request = Request.Builder()
                .url(trackingUrl)
                .build()
            // execute() blocks the thread, which is why invoke switches to Dispatchers.IO.
            val response = httpClient.newCall(request).execute()
            // Only the status is read, so the body is released right away.
            response.close()

            // The status code stays readable after close. Only codes 200–299 store a new time, so
            // a failed call keeps the old time and a later show can try again.
            if (response.isSuccessful) {
                Timber.d("Called tracking URL successfully: %s", trackingUrl)

                advertisementRepository.preferences.setPreference(
                    AdvertisementKeys.lastTrackingCallItem(advertisement.url).key,
                    Clock.System.now().epochSeconds,
                )
            } else {
                Timber.w(
                    "Called tracking URL unsuccessfully (HTTP status code: %s): %s",
                    response.code,
                    trackingUrl,
                )
            }
        } catch (
            @Suppress("SwallowedException")
            e: IOException,
        ) {
            // Only IOException is caught and logged; any other exception reaches the caller.
            Timber.e(e, "Failed calling tracking URL: %s", trackingUrl)
        }
    }

    private suspend fun shouldDispatchTracking(
        advertisement: AdvertisementImage,
    ): Boolean {
        // Only the first value of the flow is read. With no advertisement the timeout is zero, so
        // any positive time since the last mark allows a call.
        val codesAdvertisement = advertisementRepository.advertisementFlow().first()
        val timeout = codesAdvertisement?.adViewTrackingTimeout ?: Duration.ZERO

        return shouldDispatchAdvertisementImageTrackingUseCase(
            advertisement = advertisement,
            timeout = timeout,
        )
    }
}
