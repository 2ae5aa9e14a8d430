/*
 * Runs the periodic advertisement fetch loop on a real dispatcher and follows it through an on,
 * off, on switch. It checks fetches through the callback and saves through a recording repository.
 */
package advertisement2

import advertisement.Advertisement
import advertisement.AdvertisementImage
import app.advertisement.AdvertisementPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rc.AdvertisementRepository
import kotlin.time.Instant

@RunWith(RobolectricTestRunner::class)
class PeriodicallyFetchAdvertisementServiceTest {
    private val saved = mutableListOf<Advertisement>()
    private val repository = object : AdvertisementRepository {
        override val preferences: AdvertisementPreferences get() = error("not used")
        override fun advertisement() = emptyFlow<Advertisement?>()
        override fun advertisementFlow() = emptyFlow<Advertisement?>()
        override suspend fun lastDispatchMark(advertisementImage: AdvertisementImage) = Instant.fromEpochSeconds(0)
        // Each saved advertisement is recorded, so its id shows which fetch it came from.
        override suspend fun save(advertisement: Advertisement) { saved += advertisement }
        // Throws if called, so the loop must fetch through the callback it is given.
        override suspend fun fetchAdvertisement(): Advertisement? = error("not used")
    }

    @Test
    fun oneLoopFetchesWhileAdsAreWantedAndStopsWhenTheyAreNot() = runBlocking {
        val shouldFetch = MutableStateFlow(true)
        var fetches = 0
        // Default runs the loop on real threads, so the delays below wait real time.
        val scope = CoroutineScope(Dispatchers.Default)
        // Each fetch numbers its advertisement, ad1 then ad2, so saved shows the order of the
        // fetches.
        PeriodicallyFetchAdvertisementService(repository).startJob(
            shouldFetchAdvertisementFlow = shouldFetch,
            fetchAdvertisementCallback = { fetches++; Advertisement(id = "ad$fetches", adInterval = 1) },
            scope = scope,
        )
        delay(1_500)
        assertEquals(listOf("ad1"), saved.map { it.id })

        // Switched off before the one-second interval ends: the loop is cancelled and fetches no more.
        shouldFetch.value = false
        delay(1_200)
        assertEquals(1, fetches)

        // Switched on again, a fresh loop fetches at once.
        shouldFetch.value = true
        delay(300)
        // The scope is cancelled before the last check, so the loop cannot add a save after it.
        scope.cancel()
        assertEquals(listOf("ad1", "ad2"), saved.map { it.id })
    }
}
