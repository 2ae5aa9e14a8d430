/*
 * Splits the advertisement's handling into steps: fetchAdvertisement asks the network, save stores
 * the result and preloads its images, and the flows report what is stored. lastDispatchMark reads
 * the per-image tracking state kept beside the stored advertisement.
 */
package rc

import advertisement.Advertisement
import advertisement.AdvertisementImage
import app.advertisement.AdvertisementPreferences
import kotlinx.coroutines.flow.Flow
import kotlin.time.Instant

/**
 * The stored in-house advertisement and the tracking state of its images.
 */
interface AdvertisementRepository {
    val preferences: AdvertisementPreferences

    /**
     * The stored advertisement; null while none is stored.
     */
    fun advertisement(): Flow<Advertisement?>

    fun advertisementFlow(): Flow<Advertisement?>

    /**
     * When the image's tracking URL was last called.
     */
    suspend fun lastDispatchMark(advertisementImage: AdvertisementImage): Instant

    /**
     * Stores a newly fetched advertisement and preloads its images.
     */
    suspend fun save(advertisement: Advertisement)

    /**
     * Asks the weather API's status call for the current advertisement; null when there is none.
     */
    suspend fun fetchAdvertisement(): Advertisement?
}
