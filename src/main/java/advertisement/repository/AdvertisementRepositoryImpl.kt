/*
 * Keeps the current advertisement in preferences, exposes it as a flow, and fetches new ones
 * through the remote repository. Saving goes through replaceAdvertisement, which writes the
 * advertisement first and then asks Coil to preload its images, so the stored data never waits on
 * the network. Each interface override simply forwards to a public helper or to the remote
 * repository. Per-image tracking times are read back from preferences keyed by image url.
 */
package advertisement.repository

import adrepository.AdvertisementRemoteRepositoryImpl
import advertisement.Advertisement
import advertisement.AdvertisementImage
import app.advertisement.AdvertisementFlow
import app.advertisement.AdvertisementKeys
import app.advertisement.AdvertisementPreferences
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import rc.AdvertisementRepository
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

class AdvertisementRepositoryImpl(
    private val advertisementPreferences: AdvertisementPreferences,
    private val advertisementImageRepository: AppContextHolder,
    private val advertisementRemoteRepository: AdvertisementRemoteRepositoryImpl,
) : AdvertisementRepository {
    override val preferences: AdvertisementPreferences
        get() = advertisementPreferences

    override fun advertisement() = getAdvertisementFlow()

    override fun advertisementFlow() = getAdvertisementFlow()

    override suspend fun lastDispatchMark(advertisementImage: AdvertisementImage) = getLastTrackingCallTimestamp(advertisementImage)

    override suspend fun save(advertisement: Advertisement) = replaceAdvertisement(advertisement)

    override suspend fun fetchAdvertisement() = advertisementRemoteRepository.fetchAdvertisement()

    fun getAdvertisementFlow(): AdvertisementFlow {
        val key = AdvertisementKeys.advertisement.key
        val preferences = advertisementPreferences
        return AdvertisementFlow(preferences.getPreferenceFlow(key), preferences)
    }

    @OptIn(ExperimentalTime::class)
    suspend fun getLastTrackingCallTimestamp(advertisementImage: AdvertisementImage): Instant {
        // The key is built from the image url, so two images with the same url share one
        // timestamp.
        val timestamp = advertisementPreferences.getLongPreference(
            AdvertisementKeys.lastTrackingCallItem(advertisementImage.url),
        )
        // The stored long is read as whole epoch seconds with zero nanoseconds, so 1000 becomes
        // 1000 seconds after the epoch.
        return Instant.fromEpochSeconds(timestamp, 0L)
    }

    suspend fun replaceAdvertisement(advertisement: Advertisement) {
        // Stored before preloading starts, so readers of the flow see the new advertisement even
        // while images are still loading.
        advertisementPreferences.setAdvertisement(advertisement)
        // listOfNotNull drops absent images, so with neither image set nothing is preloaded.
        val images = listOfNotNull(
            advertisement.interstitial,
            advertisement.content,
        )
        // Preload each image, cached under its url.
        images.forEach { advertisementImage ->
            val context = advertisementImageRepository.appContext
            val builder = ImageRequest.Builder(context)
            builder.data(advertisementImage.url)
            // Using the url as the memory cache key lets a later request with the same key find
            // the preloaded bitmap.
            builder.memoryCacheKey(advertisementImage.url)
            // enqueue is asynchronous, so this method returns without waiting for any image to
            // finish loading.
            SingletonImageLoader.get(context).enqueue(builder.build())
        }
    }
}
