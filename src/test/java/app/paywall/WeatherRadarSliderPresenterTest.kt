/*
 * Drives the radar slider presenter through Molecule with immediate recomposition and checks the
 * states it emits. Starting playback walks the map list once and stops, and a map tap stops it. A
 * disabled slider or a null map list yields only Idle. Each test collects the presenter's states
 * and records the map-selection callback, so both the emitted state and its eventSink are
 * exercised.
 */
package app.paywall

import app.cash.molecule.RecompositionMode
import app.cash.molecule.moleculeFlow
import app.weather.model.WeatherMap
import com.brinefen.shared.weather.domain.weatherRadar.WeatherRadarPlayOptions
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

@OptIn(ExperimentalTime::class)
@RunWith(RobolectricTestRunner::class)
class WeatherRadarSliderPresenterTest {
    /**
     * Three maps five minutes apart, at 0, 300 and 600 seconds.
     */
    private val maps = (0..2).map { WeatherMap("http://localhost", "/radar/$it.png", emptyMap(), Instant.fromEpochSeconds(it * 300L), false) }

    @Test
    fun playStepsThroughTheMapsOnceWithoutLoopingAndAMapTapStopsIt() = runBlocking {
        val selected = mutableListOf<WeatherMap>()
        // Unlimited, so the collector never suspends on send and no state is lost while the test
        // waits.
        val states = Channel<WeatherRadarSliderState>(Channel.UNLIMITED)
        val job = launch {
            moleculeFlow(RecompositionMode.Immediate) {
                // At 100 fps a step comes about every 10 ms. Starting at maps[0], the callback
                // should get maps[1] then maps[2] and, with looping off, nothing after.
                weatherRadarSliderPresenter(false, WeatherRadarPlayOptions(fps = 100.0, isAutoLooping = false), maps, maps[0]) { selected += it }
            }.collect { states.send(it) }
        }
        val first = withTimeout(20_000) { states.receive() } as WeatherRadarSliderState.Loaded
        assertFalse(first.isPlaying)

        // In this presenter OnBackPressed is the action that starts playback, as the next state
        // shows.
        first.eventSink(WeatherRadarAction.OnBackPressed)
        val playing = withTimeout(20_000) { states.receive() } as WeatherRadarSliderState.Loaded
        assertTrue(playing.isPlaying)
        withTimeout(20_000) { while (selected.size < 2) delay(5) }
        // Gives a looping player time to wrap back to maps[0], which distinct() would then show as
        // a third entry.
        delay(100)
        assertEquals(listOf(maps[1], maps[2]), selected.distinct())

        playing.eventSink(WeatherRadarAction.OnMapClick)
        assertFalse((withTimeout(20_000) { states.receive() } as WeatherRadarSliderState.Loaded).isPlaying)
        job.cancel()
    }

    @Test
    fun aDisabledSliderOrMissingMapsStayIdle() = runBlocking {
        val idle = mutableListOf<WeatherRadarSliderState>()
        for ((disabled, list) in listOf(true to maps, false to null)) {
            val job = launch {
                moleculeFlow(RecompositionMode.Immediate) {
                    weatherRadarSliderPresenter(disabled, WeatherRadarPlayOptions(), list, maps[0]) {}
                }.collect { idle += it }
            }
            // idle gathers states across both rounds, so the second round waits for a total of
            // two.
            withTimeout(20_000) { while (idle.size < (if (disabled) 1 else 2)) delay(5) }
            job.cancel()
        }
        assertEquals(listOf(WeatherRadarSliderState.Idle, WeatherRadarSliderState.Idle), idle)
    }
}
