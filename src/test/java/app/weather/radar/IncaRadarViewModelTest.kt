/*
 * Runs IncaRadarViewModel under Robolectric on one fixed Inca result, served by an in-memory local
 * repository. It checks the slider position, the displayed map, the map count, playback and the
 * error state. Each test gets a new view model from viewModel(), which turns auto-loop off in a
 * preference file in the temporary folder before the view model is built. The tests then poll the
 * state through await and success. These alternate main-looper idling with real sleeps, so that
 * work on the main looper and on the IO scope both move forward.
 */
package app.weather.radar

import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.di.BaseWeatherApplication
import app.geo2.Result2
import com.brinefen.shared.weather.domain.incaRadar.model.Inca
import com.brinefen.shared.weather.domain.incaRadar.model.ValviTo
import com.brinefen.shared.weather.impl.incaRadar.data.repository.IncaLocalRepository
import com.brinefen.shared.weather.impl.incaRadar.data.repository.IncaRepositoryImpl
import com.brinefen.shared.weather.impl.weatherRadar.preferences.WeatherRadarPreferencesImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import radar.IncaRadarType
import valvito.ValviToOrdering
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class IncaRadarViewModelTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * SupervisorJob keeps one failing child from cancelling the rest. This scope runs the
     * preference store's coroutines and is cancelled after each test.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val app = RuntimeEnvironment.getApplication() as BaseWeatherApplication

    /** A frame the shared UI dispatcher still waits for would never come in the next test. */
    @After
    fun close() {
        scope.cancel()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun map(i: Int, current: Boolean = false) = ValviTo("file:///none/$i.png", "1$i:00", i.toLong(), false, current, 1)

    /**
     * The current map is index 1 of three for precipitation and index 2 of four for temperature.
     * These are the slider positions the first test expects each type to open at.
     */
    private val inca = Inca(
        null, 1,
        precipitationMaps = listOf(map(0), map(1, current = true), map(2)),
        temperatureMaps = listOf(map(5), map(6), map(7, current = true), map(8)),
        precipitationColorTable = emptyList(), temperatureColorTable = emptyList(),
    )

    private fun viewModel(result: Result2<Inca>): IncaRadarViewModel {
        // The store file lives in this test's temporary folder, so every test starts from empty
        // preferences.
        val preferences = WeatherRadarPreferencesImpl(PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "r.preferences_pb") })
        // This write finishes before the view model is built, so the view model reads auto-loop as
        // off. The playback test depends on this, because it expects playback to stop at the last
        // frame instead of wrapping.
        runBlocking { preferences.setWeatherRadarAutoLoop(false) }
        val local = object : IncaLocalRepository {
            // Every country id gets the same single result. flowOf completes after emitting it.
            override fun getIncaForCountryId(countryId: Long): Flow<Result2<Inca>> = flowOf(result)
        }
        return IncaRadarViewModel(null, ValviToOrdering(app), preferences, IncaRepositoryImpl(local))
    }

    /**
     * Each of up to 300 rounds advances the simulated main-looper clock by millis and runs due
     * tasks, then sleeps 70 ms of real time so that IO-dispatcher work can progress. With the
     * default 50 ms, the worst case is 15 s simulated and about 21 s real. If the predicate never
     * holds, the last state is returned, so the caller's assertion reports it.
     */
    private fun await(viewModel: IncaRadarViewModel, millis: Long = 50, until: (RadarUiState) -> Boolean): RadarUiState {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
            if (until(viewModel.state.value.content)) return viewModel.state.value.content
            Thread.sleep(70)
        }
        return viewModel.state.value.content
    }

    /**
     * If no matching Success appears in time, the cast throws ClassCastException with the last
     * state.
     */
    private fun success(viewModel: IncaRadarViewModel, until: (RadarUiState.Success) -> Boolean) =
        await(viewModel) { it is RadarUiState.Success && until(it) } as RadarUiState.Success

    @Test
    fun radarStartsAtTheCurrentMapAndFollowsTheSelectedTypeAndTime() {
        val viewModel = viewModel(Result2.Success(inca))

        // The predicate accepts the first Success state of any kind.
        val first = success(viewModel) { true }
        assertEquals(1, first.sliderPosition)
        assertEquals(inca.precipitationMaps[1], first.currentlyDisplayedMap)

        // Another map type starts again at that type's current map.
        viewModel.state.value.eventSink(RadarIntent.OnSelectWeatherRadarState(IncaRadarType.Temperature))
        val temperature = success(viewModel) { it.incaRadarType == IncaRadarType.Temperature }
        assertEquals(2, temperature.sliderPosition)
        // getMapCount follows the selected type, so it returns the four temperature maps and not
        // the three precipitation ones.
        assertEquals(4, viewModel.getMapCount())

        // Intents can go through the eventSink carried by the current state. The playback test
        // below sends the same intents through onIntent instead.
        viewModel.state.value.eventSink(RadarIntent.OnSelectSliderPosition(3))
        assertEquals(inca.temperatureMaps[3], success(viewModel) { it.sliderPosition == 3 }.currentlyDisplayedMap)
    }

    @Test
    fun playingFromTheLastFrameStartsAgainAndStopsAtTheEndWithoutLooping() {
        val viewModel = viewModel(Result2.Success(inca))
        success(viewModel) { true }
        // Position 2 is the last of the three precipitation maps.
        viewModel.onIntent(RadarIntent.OnSelectSliderPosition(2))
        success(viewModel) { it.sliderPosition == 2 }

        viewModel.onIntent(RadarIntent.OnTogglePlayPause)
        val positions = mutableListOf<Int>()
        // The lambda runs on every poll, at 100 ms of simulated time each. It appends a position
        // only when it differs from the last recorded one, so positions holds each frame shown
        // from the toggle until isPlaying turns false.
        val end = await(viewModel, millis = 100) {
            (it as? RadarUiState.Success)?.let { s -> if (positions.lastOrNull() != s.sliderPosition) positions += s.sliderPosition }
            it is RadarUiState.Success && !it.isPlaying
        } as RadarUiState.Success

        // The start forces one step past the last frame to the first; then one frame a step.
        assertEquals(listOf(0, 1, 2), positions)
        assertEquals(2, end.sliderPosition)
        assertFalse(end.isPlaying)
    }

    @Test
    fun failedRadarDataGivesTheErrorState() {
        val viewModel = viewModel(Result2.Error(RuntimeException("offline")))

        // The test waits for any state that is not Loading, then expects exactly Error.
        assertEquals(RadarUiState.Error, await(viewModel) { it != RadarUiState.Loading })
        // An error result leaves no maps to count.
        assertEquals(0, viewModel.getMapCount())
    }
}
