package app.weather.radar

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
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import app.cash.molecule.RecompositionMode
import app.cash.molecule.moleculeFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import radar.IncaRadarType
import valvito.ValviToOrdering
import java.io.File

@RunWith(RobolectricTestRunner::class)
class IncaRadarViewModelTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val app = RuntimeEnvironment.getApplication() as BaseWeatherApplication

    /** A frame the shared UI dispatcher still waits for would never come in the next test. */
    @After
    fun close() {
        scope.cancel()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun map(i: Int, current: Boolean = false) = ValviTo("file:///none/$i.png", "1$i:00", i.toLong(), false, current, 1)

    private val inca = Inca(
        null, 1,
        precipitationMaps = listOf(map(0), map(1, current = true), map(2)),
        temperatureMaps = listOf(map(5), map(6), map(7, current = true), map(8)),
        precipitationColorTable = emptyList(), temperatureColorTable = emptyList(),
    )

    private fun viewModel(result: Result2<Inca>): IncaRadarViewModel {
        val preferences = WeatherRadarPreferencesImpl(PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "r.preferences_pb") })
        runBlocking { preferences.setWeatherRadarAutoLoop(false) }
        val local = object : IncaLocalRepository {
            override fun getIncaForCountryId(countryId: Long): Flow<Result2<Inca>> = flowOf(result)
        }
        return IncaRadarViewModel(null, ValviToOrdering(app), preferences, IncaRepositoryImpl(local))
    }

    /** Runs the view model's presenter directly, so each state change arrives as one emission. */
    private fun states(viewModel: IncaRadarViewModel, block: suspend (suspend (until: (RadarUiState) -> Boolean) -> IncaRadarUiState) -> Unit) = runBlocking {
        val states = Channel<IncaRadarUiState>(Channel.UNLIMITED)
        val job = launch { moleculeFlow(RecompositionMode.Immediate) { viewModel.present() }.collect { states.send(it) } }
        block { until -> withTimeout(5_000) { var s = states.receive(); while (!until(s.content)) s = states.receive(); s } }
        job.cancel()
    }

    @Test
    fun radarStartsAtTheCurrentMapAndFollowsTheSelectedTypeAndTime() = states(viewModel(Result2.Success(inca))) { next ->
        val first = next { it is RadarUiState.Success }
        (first.content as RadarUiState.Success).let {
            assertEquals(1, it.sliderPosition)
            assertEquals(inca.precipitationMaps[1], it.currentlyDisplayedMap)
        }

        // Another map type starts again at that type's current map.
        first.eventSink(RadarIntent.OnSelectWeatherRadarState(IncaRadarType.Temperature))
        val temperature = next { it is RadarUiState.Success && it.incaRadarType == IncaRadarType.Temperature && it.sliderPosition != -1 }
        assertEquals(2, (temperature.content as RadarUiState.Success).sliderPosition)

        temperature.eventSink(RadarIntent.OnSelectSliderPosition(3))
        val chosen = next { it is RadarUiState.Success && it.sliderPosition == 3 }
        assertEquals(inca.temperatureMaps[3], (chosen.content as RadarUiState.Success).currentlyDisplayedMap)
    }

    @Test
    fun failedRadarDataGivesTheErrorState() = states(viewModel(Result2.Error(RuntimeException("offline")))) { next ->
        assertEquals(RadarUiState.Error, next { it != RadarUiState.Loading }.content)
    }
}
