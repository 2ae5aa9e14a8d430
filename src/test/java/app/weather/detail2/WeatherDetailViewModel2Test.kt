/*
 * Tests WeatherDetailViewModel2 without the app's graph: the view model is built from the real
 * repository and data source classes, with DataStores in a temporary folder and small objects
 * answering the local queries. The tests drive the stored flow, which the local repository hands
 * out for the shown location, and awaitState then steps the main looper and polls the view model's
 * state. Every dependency the detail does not reach comes from unused, which throws on any call,
 * so a test that strays into one fails with that method's name. After each test the view models'
 * scopes are cancelled first, then the shared scope.
 */
package app.weather.detail2

import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.di.BaseWeatherApplication
import app.diagnostics2.DiagnosticsFlows
import app.diagnostics2.EntitlementType
import app.geo2.Result2
import app.maplibre.MapTestApplication
import app.maps.offline.CachedSnapshotter
import app.paywall.navigation.WeatherDetailArguments
import app.weather.detail4.WeatherDataSources
import com.brinefen.shared.weather.domain.common.model.Temperature
import com.brinefen.shared.weather.domain.common.model.Weather
import com.brinefen.shared.weather.domain.common.model.WeatherStation
import com.brinefen.shared.weather.domain.common.model.WeatherStationForLocation
import com.brinefen.shared.weather.domain.common.repository.webcams.WebcamLocalRepository
import com.brinefen.shared.weather.domain.common.usecase.DeleteRestoreWeatherFavoriteManager
import com.brinefen.shared.weather.impl.common.data.domain.legacy.SaveLocationDataUseCase
import com.brinefen.shared.weather.impl.common.data.domain.legacy.SavePrecipitationAnalysesUseCase
import com.brinefen.shared.weather.impl.common.data.domain.legacy.SavePrecipitationForecastsUseCase
import com.brinefen.shared.weather.impl.common.data.domain.legacy.SaveSetupDataUseCase
import com.brinefen.shared.weather.impl.common.data.domain.legacy.SaveWeatherStationsUseCase
import com.brinefen.shared.weather.impl.common.data.domain.legacy.SaveWeatherTextsUseCase
import com.brinefen.shared.weather.impl.common.data.repository.user.UserLocalRepository
import com.brinefen.shared.weather.impl.incaRadar.data.domain.SaveIncaUseCase
import com.brinefen.shared.weather.impl.common.data.repository.userWeatherFavorites.UserWeatherFavoritesLocalRepositoryImpl
import com.brinefen.shared.weather.impl.common.data.repository.userWeatherFavorites.UserWeatherFavoritesRepositoryImpl
import com.brinefen.shared.weather.impl.common.data.repository.weather.WeatherLocalRepository
import com.brinefen.shared.weather.impl.common.data.repository.weather.WeatherRepositoryImpl
import com.brinefen.shared.weather.impl.common.data.repository.weatherStations.WeatherStationLocalRepository
import com.brinefen.shared.weather.impl.common.data.repository.weatherStations.WeatherStationRepositoryImpl
import com.brinefen.shared.weather.impl.common.data.repository.webcams.WebcamRepositoryImpl
import com.brinefen.shared.weather.impl.common.datastore.WetterDataSourceImpl
import com.brinefen.shared.weather.impl.incaRadar.data.repository.IncaLocalRepository
import com.brinefen.shared.weather.impl.incaRadar.data.repository.IncaRepositoryImpl
import com.brinefen.shared.weather.impl.weatherRadar.preferences.WeatherRadarPreferencesImpl
import com.brinefen.shared.weather.impl.webcams.datastore.WebcamsDataSourceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import android.graphics.Bitmap
import app.metrics.Dimensions
import app.weather.model.WeatherMap
import com.brinefen.shared.weather.domain.weatherRadar.repository.WeatherRadarRepository
import map.BitmapRef
import map.TileRepository
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.Proxy
import java.time.Duration
import kotlin.time.Instant

@RunWith(RobolectricTestRunner::class)
@Config(application = MapTestApplication::class)
class WeatherDetailViewModel2Test {
    /**
     * Each test gets a new folder, so DataStore files don't carry over between tests.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Runs IO work for the DataStores and the weather repository. SupervisorJob keeps one failed
     * child from cancelling the rest, and close cancels everything.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Collects every view model that is built, so close can cancel its scope.
     */
    private val viewModels = mutableListOf<WeatherDetailViewModel2>()

    /** Ends the view models' radar molecules, which run on the shared main UI dispatcher. */
    @After
    fun close() {
        // The view models go first; then one second of looper time lets their cancellation run on
        // the main thread, and only after that is the shared scope cancelled.
        viewModels.forEach { it.viewModelScope.cancel() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        scope.cancel()
    }

    /**
     * A dynamic proxy can implement only an interface, so T must be one, and each call throws with
     * the method's name. Used with by, it answers every method the class does not override.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            error("not used: ${method.name}")
        } as T

    /** The setup-data saving of the legacy update, which the detail does not reach. */
    private fun unusedSetup() = SaveSetupDataUseCase(
        SaveLocationDataUseCase(unused(), unused(), unused()), SavePrecipitationAnalysesUseCase(unused()),
        SavePrecipitationForecastsUseCase(unused(), unused()), SaveWeatherStationsUseCase(unused(), unused()),
        SaveIncaUseCase(unused(), unused(), unused(), unused(), unused()), SaveWeatherTextsUseCase(unused()),
    )

    /**
     * One DataStore file per name in the test's folder. DataStore allows one active instance per
     * file, so each name is created once per view model.
     */
    private fun store(name: String) = PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "$name.preferences_pb") }

    /**
     * Stays Loading until a test sets a value, which the view model picks up whenever it arrives.
     */
    private val stored = MutableStateFlow<Result2<Weather?>>(Result2.Loading)

    /** The stored weather of the shown location; the station query returns stations by distance. */
    private inner class Local : WeatherLocalRepository by unused() {
        // Returns the same flow for any id, so the shown location gets whatever the test set.
        override fun getWeatherByLocationId(locationId: String): Flow<Result2<Weather?>> = stored
    }

    private fun station(name: String, distance: Int) =
        WeatherStationForLocation("graz", WeatherStation(name = name, temperature = Temperature(3f), link = null), distance)

    /**
     * Four stations, nearest first, at distances of 2, 5, 9 and 12; the free detail is expected to
     * keep the first three.
     */
    private val stations = object : WeatherStationLocalRepository by unused() {
        override fun getWeatherDetailWeatherStationsForLocationId(weatherLocationId: String) = flowOf(
            Result2.Success(listOf(station("Uni", 2), station("Andritz", 5), station("Flughafen", 9), station("Schöckl", 12))),
        )
    }

    /**
     * No webcams for any location.
     */
    private val webcams = object : WebcamLocalRepository by unused() {
        override fun getWebcamsByWeatherLocationIds(ids: List<String>) = flowOf(Result2.Success(emptyList<com.brinefen.shared.weather.domain.webcams.model.Webcam>()))
    }

    /**
     * Pro stays off, and the snapshot flow throws if it is read.
     */
    private val noPro = object : DiagnosticsFlows {
        override fun observeEnabled(): StateFlow<Boolean> = MutableStateFlow(false)
        override fun observeSnapshots(): StateFlow<EntitlementType> = error("not used")
    }

    /**
     * Radar and tiles default to objects that throw; only the radar test passes working ones.
     */
    private fun viewModel(radar: WeatherRadarRepository = unused(), tiles: TileRepository = unused()): WeatherDetailViewModel2 {
        val wetter = WetterDataSourceImpl(store("wetter"))
        // Graz becomes the only favourite before the view model starts, so it opens as one.
        runBlocking { wetter.setFavoriteIds(listOf("graz")) }
        val weatherRepository = WeatherRepositoryImpl(scope, Local(), unused(), unused(), wetter, unusedSetup())
        val favorites = UserWeatherFavoritesRepositoryImpl(unused<UserLocalRepository>(), UserWeatherFavoritesLocalRepositoryImpl(wetter), weatherRepository, wetter)
        // Every INCA query fails, so the detail carries no INCA data.
        val inca = object : IncaLocalRepository {
            override fun getIncaForCountryId(countryId: Long) = flowOf(Result2.Error(null))
        }
        // Opens the location graz as editable, with no origin.
        return WeatherDetailViewModel2(
            WeatherDetailArguments("graz", null, isEditable = true, origin = null),
            DeleteRestoreWeatherFavoriteManager(favorites),
            WeatherDataSources(
                IncaRepositoryImpl(inca), noPro, WebcamsDataSourceImpl(store("webcams")), wetter, favorites,
                weatherRepository, WeatherStationRepositoryImpl(stations), WebcamRepositoryImpl(webcams, unused()),
            ),
            favorites,
            weatherRepository,
            radar,
            CachedSnapshotter(RuntimeEnvironment.getApplication() as BaseWeatherApplication, tiles),
            noPro,
            WeatherRadarPreferencesImpl(store("radar")),
        ).also { viewModels += it }
    }

    /**
     * Runs up to 500 rounds of 20 ms of looper time and a 40 ms sleep, so the real threads can
     * run. It returns the state as soon as done holds, otherwise the last state, leaving the check
     * to the caller.
     */
    private fun awaitState(viewModel: WeatherDetailViewModel2, done: (WeatherDetailUiState) -> Boolean): WeatherDetailUiState {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done(viewModel.weatherDetailState.value)) return viewModel.weatherDetailState.value
            Thread.sleep(40)
        }
        return viewModel.weatherDetailState.value
    }

    @Test
    fun storedWeatherBecomesTheDetailWithTheThreeClosestStationsWithoutPro() {
        val viewModel = viewModel()
        stored.value = Result2.Success(
            Weather("graz", 353, "Graz", null, false, null, emptyList(), emptyList(), null, Instant.fromEpochSeconds(0), null, null, null),
        )

        val state = awaitState(viewModel) { it is WeatherDetailUiState.Success }

        assertTrue(state.toString(), state is WeatherDetailUiState.Success)
        val detail = (state as WeatherDetailUiState.Success).weatherDetail
        assertEquals("Graz", detail.currentWeather.weather.location)
        // Schöckl, the fourth and farthest station, is left out.
        assertEquals(listOf("Uni", "Andritz", "Flughafen"), detail.weatherStationsForLocation?.map { it.weatherStation.name })
        assertEquals(null, detail.inca)
        // True because of the favourite list set in viewModel.
        assertTrue(detail.isFavorite)
    }

    @Test
    fun aFailedLoadBecomesAnError() {
        val viewModel = viewModel()
        stored.value = Result2.Error(IllegalStateException("no database"))

        // The error state carries the exception's message.
        assertEquals(WeatherDetailUiState.Error("no database"), awaitState(viewModel) { it is WeatherDetailUiState.Error })
    }

    @Test
    fun togglingAFavouriteRemovesItAndKeepsItsPlaceForUndo() {
        val viewModel = viewModel()
        stored.value = Result2.Success(
            Weather("graz", 353, "Graz", null, false, null, emptyList(), emptyList(), null, Instant.fromEpochSeconds(0), null, null, null),
        )
        awaitState(viewModel) { it is WeatherDetailUiState.Success }

        viewModel.toggleFavorite()
        // Waits for the state to show that the favourite is gone.
        val state = awaitState(viewModel) { (it as? WeatherDetailUiState.Success)?.weatherDetail?.isFavorite == false }

        assertEquals(false, (state as WeatherDetailUiState.Success).weatherDetail.isFavorite)
        // The removed favourite keeps position 0, its place as the only favourite, so it can be
        // restored by an undo.
        assertEquals(DeleteRestoreWeatherFavoriteManager.RemovedFavorite("graz", 0), viewModel.deleteRestoreWeatherFavoriteManager.lastRemovedFavorite)
    }

    /** Stands for the off-screen map renderer, which needs the native MapLibre library. */
    private class Tiles : TileRepository {
        /**
         * Every URL template a tile was loaded with, in order.
         */
        val tiles = mutableListOf<String>()
        /**
         * Each tile is a 4×4 bitmap; the picture doesn't matter, only that one comes back.
         */
        override suspend fun loadTile(location: Dimensions, zoom: Double, width: Int, height: Int, urlTemplate: String): BitmapRef {
            tiles += urlTemplate
            return BitmapRef(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))
        }
        override suspend fun loadStyle(location: Dimensions, styleUrl: String) = BitmapRef(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))
    }

    @Test
    fun theRadarCardLoadsTheBaseMapAndEveryRadarSnapshotAndStaysClosedWithoutPro() {
        // A past map at second 0 and a forecast map 600 seconds later.
        val past = WeatherMap("http://localhost", "/radar/past/{z}/{x}/{y}.png", emptyMap(), Instant.fromEpochSeconds(0), false)
        val forecast = WeatherMap("http://localhost", "/radar/forecast/{z}/{x}/{y}.png", emptyMap(), Instant.fromEpochSeconds(600), true)
        val radar = object : WeatherRadarRepository {
            override suspend fun getWeatherMaps() = Result.success(listOf(past, forecast))
        }
        val tiles = Tiles()
        val viewModel = viewModel(radar, tiles)
        // The only weather in these tests that carries coordinates.
        stored.value = Result2.Success(
            Weather("graz", 353, "Graz", null, false, null, emptyList(), emptyList(), null, Instant.fromEpochSeconds(0), null, 47.07, 15.44),
        )

        // The same polling as awaitState, but on pendingEvents.
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            val state = viewModel.pendingEvents.value
            if (state?.weatherOverlay != null && state.hourlyOverlays != null) break
            Thread.sleep(40)
        }

        val state = viewModel.pendingEvents.value
        assertNotNull(state?.weatherOverlay)
        assertNotNull(state?.hourlyOverlays)
        // Without pro the card stays closed, even though both of its overlays loaded.
        assertEquals(false, state?.enabled)
        // Compared as sets, so order and repeats don't count: each map's url was loaded at least
        // once, and no other url was.
        assertEquals(setOf(past.url, forecast.url), tiles.tiles.toSet())
    }
}
