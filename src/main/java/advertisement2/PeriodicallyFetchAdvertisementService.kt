/*
 * Keeps advertisements refreshed while a Boolean flow says they should be shown. startJob waits
 * one second, then collects the flow: true launches a refresh loop, false cancels it. The loop
 * calls the supplied fetch callback and saves any non-null result to the repository. It then waits
 * for that advertisement's interval, or a default, before fetching again. updateJob holds the
 * single running loop, and both the collector and cancelJob reset it to null so a later true
 * emission can launch a fresh one.
 */
package advertisement2

import advertisement.Advertisement
import config.AdvertisementDefaults
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import rc.AdvertisementRepository
import timber.log.Timber

class PeriodicallyFetchAdvertisementService(private val advertisementRepository: AdvertisementRepository) {

    /**
     * Null means no loop is running; the collector checks this before launching, so at most one
     * loop exists at a time.
     */
    private var updateJob: Job? = null

    fun startJob(
        shouldFetchAdvertisementFlow: Flow<Boolean>,
        fetchAdvertisementCallback: suspend () -> Advertisement?,
        scope: CoroutineScope,
    ) {
        // The collecting coroutine is not kept anywhere, so cancelJob stops only the inner loop,
        // and the flow is still followed until scope is cancelled or the flow completes.
        scope.launch {
            // Give the app a moment before starting to follow the flow
            delay(UPDATE_DELAY)
            shouldFetchAdvertisementFlow.collect { shouldShowAdvertisements ->
                if (shouldShowAdvertisements) {
                    Timber.tag("advertisement").d("startJob: should show advertisements.")
                    // Repeated true emissions leave an existing loop untouched instead of starting
                    // a second one.
                    if (updateJob == null) {
                        // The loop is launched on scope rather than inside the collector, so it is
                        // a sibling of the collecting coroutine and ends only through cancel or
                        // the cancellation of scope.
                        updateJob = scope.launch {
                            runUpdateAdvertisementJob(updateFunction = fetchAdvertisementCallback)
                        }
                    }
                } else {
                    Timber.tag("advertisement").d("startJob: shouldn't show advertisements.")
                    updateJob?.let {
                        Timber.tag("advertisement").d("cancelJob: called")
                        it.cancel()
                        updateJob = null
                    }
                }
            }
        }
    }

    /**
     * Stops the refresh loop; the next true emission of the flow given to startJob starts a new
     * one.
     */
    fun cancelJob() {
        updateJob?.let {
            Timber.tag("advertisement").d("cancelJob: called")
            it.cancel()
            updateJob = null
        }
    }

    /**
     * Returns the saved advertisement so the loop can read its interval; both "nothing new" and a
     * thrown exception return null, so either case falls back to the default delay.
     */
    private suspend fun fetchAndSaveNewAdvertisement(
        updateFunction: suspend () -> Advertisement?,
    ): Advertisement? {
        return try {
            val advertisement = updateFunction.invoke()
            if (advertisement != null) {
                Timber.tag("advertisement")
                    .d("fetchAndSaveNewAdvertisement: replacing advertisement")
                advertisementRepository.save(advertisement)
                advertisement
            } else {
                Timber.tag("advertisement")
                    .d("fetchAndSaveNewAdvertisement: no new advertisement fetched")
                null
            }
        } catch (e: Exception) {
            Timber.tag("advertisement").e(e, "fetchAndSaveNewAdvertisement: failed to fetch advertisement")
            null
        }
    }

    /**
     * An extension on CoroutineScope so that isActive reflects the launched loop's own coroutine.
     */
    private suspend fun CoroutineScope.runUpdateAdvertisementJob(
        updateFunction: suspend () -> Advertisement?,
    ) {
        if (!isActive) return
        Timber.tag("advertisement").d("updateAdvertisementJob: executing")

        var advertisement = fetchAndSaveNewAdvertisement(updateFunction)
        while (true) {
            // For example, an advertisement whose intervalDuration is 30 minutes delays the next
            // fetch by 30 minutes, while a null result waits DEFAULT_DELAY.
            val delayDuration = advertisement?.intervalDuration ?: AdvertisementDefaults.DEFAULT_DELAY
            Timber.tag("advertisement").d("rescheduleJob: rescheduling for in $delayDuration")
            delay(delayDuration)

            // delay already throws when cancelled while waiting, and this check also returns if
            // cancellation arrives just after delay resumes.
            if (!isActive) return
            Timber.tag("advertisement").d("updateAdvertisementJob: executing")
            advertisement = fetchAndSaveNewAdvertisement(updateFunction)
        }
    }

    companion object {
        private val UPDATE_DELAY = 1.seconds
    }
}
