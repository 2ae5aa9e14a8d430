/*
 * Decides whether a shown image's tracking call is due. It compares the time since the
 * repository's last dispatch mark with a timeout.
 */
package pc

import kotlin.time.Clock
import kotlin.time.Duration
import kotlin.time.ExperimentalTime
import advertisement.AdvertisementImage
import rc.AdvertisementRepository
import timber.log.Timber

class ShouldDispatchAdvertisementImageTrackingUseCase(
    private val advertisementRepository: AdvertisementRepository,
) {
    @OptIn(ExperimentalTime::class)
    suspend operator fun invoke(
        advertisement: AdvertisementImage,
        timeout: Duration,
    ): Boolean {
        val currentMark = Clock.System.now()
        val lastMark = advertisementRepository.lastDispatchMark(advertisement)

        val durationSinceLastTrackingCall = currentMark - lastMark
        Timber.tag("advertisement")
            .d("Duration since last notify of server of displayed advertisement: $durationSinceLastTrackingCall (timeout is $timeout)")

        // The check is strictly greater. With a 30s timeout, 30s elapsed returns false and 31s
        // returns true. A last mark in the future gives a negative gap, which returns false.
        return durationSinceLastTrackingCall > timeout
    }
}
