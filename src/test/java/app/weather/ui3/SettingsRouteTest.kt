/*
 * Drives SettingsRoute over a real CustomizeLookViewModel whose stores are preference DataStore
 * files in a temporary folder and whose weather repository sees one stored favourite. Every
 * collaborator the path never touches is a proxy that throws on any call, so reaching one fails
 * the test with the method's name. The test waits for the favourite, picks the Beaufort wind unit
 * and checks it reaches the view model, then taps two PRO options and expects paywall requests
 * instead of setting changes.
 */
package app.weather.ui3

import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import app.defaults.GeneralPreferences
import app.geo2.Result2
import app.navigation.PopBackStackFallbackAction
import app.weather.settings.CustomizeLookViewModel
import app.weather.settings.CustomizeLookViewModelTest
import com.brinefen.shared.weather.domain.common.WeatherProFeature
import com.brinefen.shared.weather.domain.common.model.Weather
import com.brinefen.shared.weather.domain.webcams.WebcamLines
import com.brinefen.shared.weather.impl.common.data.domain.legacy.SaveLocationDataUseCase
import com.brinefen.shared.weather.impl.common.data.domain.legacy.SavePrecipitationAnalysesUseCase
import com.brinefen.shared.weather.impl.common.data.domain.legacy.SavePrecipitationForecastsUseCase
import com.brinefen.shared.weather.impl.common.data.domain.legacy.SaveSetupDataUseCase
import com.brinefen.shared.weather.impl.common.data.domain.legacy.SaveWeatherStationsUseCase
import com.brinefen.shared.weather.impl.common.data.domain.legacy.SaveWeatherTextsUseCase
import com.brinefen.shared.weather.impl.common.data.repository.weather.WeatherLocalRepository
import com.brinefen.shared.weather.impl.common.data.repository.weather.WeatherRepositoryImpl
import com.brinefen.shared.weather.impl.common.datastore.WetterDataSourceImpl
import com.brinefen.shared.weather.impl.incaRadar.data.domain.SaveIncaUseCase
import com.brinefen.shared.weather.impl.weatherRadar.preferences.WeatherRadarPreferencesImpl
import com.brinefen.shared.weather.impl.webcams.datastore.WebcamsDataSourceImpl
import ee.UnitFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import weather.model.WindSystem2
import java.io.File
import java.lang.reflect.Proxy
import kotlin.time.Instant

@RunWith(RobolectricTestRunner::class)
class SettingsRouteTest {
    @get:Rule
    val compose = createComposeRule()

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Runs the DataStores and the repository off the main thread; SupervisorJob keeps one failing
     * child from cancelling the rest, and close() cancels everything after each test.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @After
    fun close() = scope.cancel()

    /**
     * Creates a java.lang.reflect.Proxy implementing interface T whose every method throws with
     * the method's name; reified T supplies the class at runtime, and T must be an interface for
     * Proxy to accept it.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            error("not used: ${method.name}")
        } as T

    /** One favourite whose weather is stored; no current location. */
    private class Local : WeatherLocalRepository by CustomizeLookViewModelTest.localUnused() {
        /**
         * Emits once, a success holding a single Weather named Graz, which is the text the test
         * waits for before interacting.
         */
        override fun getFavoritesWeather(): Flow<Result2<List<Weather>>> = flowOf(
            Result2.Success(listOf(Weather("graz", 353, "Graz", null, false, null, emptyList(), emptyList(), null, Instant.fromEpochSeconds(0), null, null, null))),
        )
        override fun getCurrentLocationWeather(): Flow<Result2<Weather?>> = flowOf(Result2.Success(null))
    }

    /**
     * Each name maps to its own file in the temporary folder, so the stores never share data.
     */
    private fun store(name: String) = PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "$name.preferences_pb") }

    private fun viewModel(): CustomizeLookViewModel {
        // Built from throwing proxies alone, so the settings path must never save setup data or
        // the test fails.
        val setup = SaveSetupDataUseCase(
            SaveLocationDataUseCase(unused(), unused(), unused()), SavePrecipitationAnalysesUseCase(unused()),
            SavePrecipitationForecastsUseCase(unused(), unused()), SaveWeatherStationsUseCase(unused(), unused()),
            SaveIncaUseCase(unused(), unused(), unused(), unused(), unused()), SaveWeatherTextsUseCase(unused()),
        )
        // One instance is shared by the repository and the view model, since the library rejects
        // two active DataStores on the same file.
        val wetter = WetterDataSourceImpl(store("wetter"))
        return CustomizeLookViewModel(
            SavedStateHandle(), emptyList(), WeatherRepositoryImpl(scope, Local(), unused(), unused(), wetter, setup),
            GeneralPreferences(store("general")), WeatherRadarPreferencesImpl(store("radar")),
            WebcamsDataSourceImpl(store("webcams")), wetter, UnitFormatter(),
        )
    }

    /** Lets the main looper's clock run (the preview is debounced) until done, or about ten seconds. */
    private fun settle(done: () -> Boolean) {
        // At most 50 rounds, each moving the main looper clock 20 ms and sleeping 200 ms; if done
        // never holds it returns silently and the next assertion reports the failure.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            compose.waitForIdle()
            if (done()) return
            // Gives real time to the IO dispatcher, where DataStore reads and writes run and the
            // looper clock does not reach.
            Thread.sleep(200)
        }
    }

    @Test
    fun aChosenWindUnitIsStoredAndAProLineOpensThePaywallInstead() {
        val viewModel = viewModel()
        // Records every paywall request in order; a tap on a locked option must add here instead
        // of changing a setting.
        val paywalls = mutableListOf<WeatherProFeature>()
        compose.setContent {
            SettingsRoute(
                onBackClick = PopBackStackFallbackAction(NavController(ApplicationProvider.getApplicationContext())),
                onNavigateToPaywall = { paywalls += it },
                onShowSnackbar = { _, _ -> false },
                viewModel = viewModel,
            )
        }
        // Graz comes from Local's favourites, so its appearance shows the repository data has
        // reached the screen.
        settle { compose.onAllNodes(hasText("Graz")).fetchSemanticsNodes().isNotEmpty() }

        // Scrolls the settings container until the row exists on screen so the click lands on it.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("bft"))
        compose.onNodeWithText("bft").performClick()
        // Waits on the view model's state rather than the screen, showing the choice reached the
        // view model.
        settle { viewModel.windSystem.value == WindSystem2.Beaufort }

        compose.onNode(hasScrollAction()).performScrollToNode(hasText("3 lines"))
        compose.onNodeWithText("3 lines").performClick()
        settle { paywalls.size == 1 }
        // The locked option produced exactly one request, WEBCAM_ARCHIVE, and webcamLines stays
        // SCROLLABLE since the choice was refused.
        assertEquals(listOf(WeatherProFeature.WEBCAM_ARCHIVE), paywalls)
        assertEquals(WebcamLines.SCROLLABLE, viewModel.webcamLines.value)

        // The radar's auto loop is PRO too: without it, its row opens the weather-maps paywall.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Play radar automatically"))
        compose.onNodeWithText("Play radar automatically").performClick()
        settle { paywalls.size == 2 }
        assertEquals(listOf(WeatherProFeature.WEBCAM_ARCHIVE, WeatherProFeature.WEATHER_MAPS), paywalls)
    }
}
