/*
 * Drives the interstitial view model's countdown on Robolectric's main looper. It checks that
 * restarting the countdown replaces the running one, so only the restarted duration decides when
 * the advertisement hides.
 */
package advertisement.ui

import advertisement.Advertisement
import advertisement.AdvertisementImage
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.advertisement.AdvertisementPreferences
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rc.AdvertisementRepository
import java.time.Duration as JavaDuration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.Instant

@RunWith(RobolectricTestRunner::class)
class AdvertisementInterstitialViewModelTest {
    /**
     * An inert repository: its flows are empty, fetch gives null, and reading preferences throws,
     * so the test fails if the view model touches them.
     */
    private val repository = object : AdvertisementRepository {
        override val preferences: AdvertisementPreferences get() = error("not used")
        override fun advertisement() = emptyFlow<Advertisement?>()
        override fun advertisementFlow() = emptyFlow<Advertisement?>()
        override suspend fun lastDispatchMark(advertisementImage: AdvertisementImage) = Instant.fromEpochSeconds(0)
        override suspend fun save(advertisement: Advertisement) = Unit
        override suspend fun fetchAdvertisement(): Advertisement? = null
    }

    @Test
    fun aLoadedImageRestartsTheTimeoutWithTheDisplayDuration() {
        val viewModel = AdvertisementInterstitialViewModel(SavedStateHandle(), repository)
        // Robolectric's main looper is paused, so posted delays run only when idleFor advances its
        // clock.
        val looper = shadowOf(Looper.getMainLooper())
        var elapsed = 0
        // The image starts loading: the loading timeout runs.
        viewModel.startTimeoutCountdown(TIMEOUT_DURATION) { elapsed++ }
        looper.idleFor(JavaDuration.ofSeconds(3))
        // It has loaded: the countdown starts again with the advertisement's display duration.
        viewModel.startTimeoutCountdown(5.seconds) { elapsed++ }
        // Four of the five restarted seconds have passed, seven in all: the advertisement is still
        // visible and no callback has run.
        looper.idleFor(JavaDuration.ofSeconds(4))
        assertTrue(viewModel.visible.value)
        assertEquals(0, elapsed)

        // The fifth second ends the countdown: the callback runs once and the view model hides the
        // advertisement.
        looper.idleFor(JavaDuration.ofSeconds(1))
        assertFalse(viewModel.visible.value)
        assertEquals(1, elapsed)
    }
}
