/*
 * Tests how FavoritesViewModel builds its state, using real repositories over an in-memory Room
 * database and a file-backed preferences store. The stored weather comes from a fixed
 * StoredWeather, and every collaborator the tested path should not touch is a proxy that throws on
 * any call. viewModel seeds location rows, favourite ids, legacy ids and the location-based flag,
 * then wires the data source and repositories into the view model as the app's graph would.
 * awaitState moves the main looper and sleeps until a predicate holds, returning the last state
 * either way.
 */
package favorites

import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import app.geo2.Result2
import com.brinefen.shared.weather.domain.common.location.CurrentLocationWeatherRepository
import com.brinefen.shared.weather.domain.common.model.Weather
import com.brinefen.shared.weather.domain.common.model.WeatherForecastLong
import com.brinefen.shared.weather.domain.common.usecase.DeleteRestoreWeatherFavoriteManager
import com.brinefen.shared.weather.domain.common.usecase.ToggleWeatherFavoriteUseCase
import com.brinefen.shared.weather.impl.common.data.domain.legacy.SaveWeatherStationsUseCase
import com.brinefen.shared.weather.impl.common.data.domain.UpdateSetupDataIfRequiredUseCaseImpl
import com.brinefen.shared.weather.impl.common.data.domain.legacy.SaveLocationDataUseCase
import com.brinefen.shared.weather.impl.common.data.domain.legacy.SavePrecipitationAnalysesUseCase
import com.brinefen.shared.weather.impl.common.data.domain.legacy.SavePrecipitationForecastsUseCase
import com.brinefen.shared.weather.impl.common.data.domain.legacy.SaveSetupDataUseCase
import com.brinefen.shared.weather.impl.common.data.domain.legacy.SaveWeatherTextsUseCase
import com.brinefen.shared.weather.impl.common.data.repository.user.UserLocalRepositoryImpl
import com.brinefen.shared.weather.impl.common.data.repository.userWeatherFavorites.UserWeatherFavoritesLocalRepositoryImpl
import com.brinefen.shared.weather.impl.common.data.repository.userWeatherFavorites.UserWeatherFavoritesRepositoryImpl
import com.brinefen.shared.weather.impl.common.data.repository.weather.WeatherLocalRepository
import com.brinefen.shared.weather.impl.common.data.repository.weather.WeatherRepositoryImpl
import com.brinefen.shared.weather.impl.common.database.BrinefenDatabase
import com.brinefen.shared.weather.impl.common.database.model.WeatherLocationEntity
import com.brinefen.shared.weather.impl.common.datastore.WetterDataSourceImpl
import com.brinefen.shared.weather.impl.incaRadar.data.domain.SaveIncaUseCase
import decoder.GetUiFavoritesUseCase
import ee.UnitFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.toLocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.lang.reflect.Proxy
import kotlin.time.Clock
import kotlin.time.Instant

@RunWith(RobolectricTestRunner::class)
class FavoritesViewModelTest {
    /**
     * IO threads under a SupervisorJob, so one failing child does not cancel the other data-store
     * coroutines sharing the scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), BrinefenDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() {
        // Closing the database and cancelling the scope ends the coroutines the data store and
        // repositories started during the test.
        db.close()
        scope.cancel()
    }

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            error("not used: ${method.name}")
        } as T

    private fun weather(id: String, name: String) =
        Weather(id, 500, name, null, null, null, emptyList(), emptyList(), null, Instant.fromEpochSeconds(0), null, null, null)

    /** Stored weather: the favourites' and the current location's, as the local store would hand them out. */
    private class StoredWeather(
        private val favorites: Result2<List<Weather>>,
        private val current: Weather?,
    ) : WeatherLocalRepository by localUnused() {
        // Every other member of WeatherLocalRepository is delegated to localUnused and throws.
        // Each flow emits its fixed value once and completes.
        override fun getFavoritesWeather(): Flow<Result2<List<Weather>>> = flowOf(favorites)
        // The current location always comes as a Success, which may hold null.
        override fun getCurrentLocationWeather(): Flow<Result2<Weather?>> = flowOf(Result2.Success(current))
    }

    private fun viewModel(stored: StoredWeather, favoriteIds: List<String>, legacyIds: List<String>): FavoritesViewModel = runBlocking {
        // Each call gets a new directory from nanoTime, so no two preference stores share a file;
        // DataStore allows one active instance per file.
        val dir = File(RuntimeEnvironment.getApplication().cacheDir, "favorites-${System.nanoTime()}")
        val dataSource = WetterDataSourceImpl(PreferenceDataStoreFactory.create(scope = scope) { File(dir, "w.preferences_pb") })
        // These rows give the favourites their names, so a favourite without weather shows as
        // "Place b".
        db.weatherLocationDao().insertWeatherLocations(
            favoriteIds.map { WeatherLocationEntity(it, "Place $it", null, null, null, null, null, null, null) },
        )
        dataSource.setFavoriteIds(favoriteIds)
        dataSource.setFavoriteLegacyIds(legacyIds)
        // With this flag on, the current location's weather is expected to lead the full list.
        dataSource.setLocationBasedWeather(true)
        // Built only from throwing proxies, so any save of setup data during these tests would
        // fail the test.
        val setup = SaveSetupDataUseCase(
            SaveLocationDataUseCase(unused(), unused(), unused()), SavePrecipitationAnalysesUseCase(unused()),
            SavePrecipitationForecastsUseCase(unused(), unused()), SaveWeatherStationsUseCase(unused(), unused()),
            SaveIncaUseCase(unused(), unused(), unused(), unused(), unused()), SaveWeatherTextsUseCase(unused()),
        )
        // stored serves as the weather repository's local store, so all weather the view model
        // sees is the fixed data.
        val weatherRepository = WeatherRepositoryImpl(scope, stored, unused(), unused(), dataSource, setup)
        val favorites = UserWeatherFavoritesRepositoryImpl(
            UserLocalRepositoryImpl(dataSource, db.weatherLocationDao()),
            UserWeatherFavoritesLocalRepositoryImpl(dataSource),
            weatherRepository,
            dataSource,
        )
        // The current-location repository and two later arguments are throwing proxies, so the
        // tested state paths must never call them.
        FavoritesViewModel(
            SavedStateHandle(), dataSource, unused<CurrentLocationWeatherRepository>(), favorites, weatherRepository,
            DeleteRestoreWeatherFavoriteManager(favorites), GetUiFavoritesUseCase(), ToggleWeatherFavoriteUseCase(favorites),
            UpdateSetupDataIfRequiredUseCaseImpl(weatherRepository, unused()), unused(), UnitFormatter(),
        )
    }

    private fun awaitState(viewModel: FavoritesViewModel, done: (FavoritesState) -> Boolean): FavoritesState {
        repeat(500) {
            // Each round gives the looper 50 ms of clock for the debounce, then sleeps 40 ms of
            // real time for the IO threads, for up to 500 rounds.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            if (done(viewModel.favoritesState.value)) return viewModel.favoritesState.value
            Thread.sleep(40)
        }
        // Returns the last state even when the predicate never held, so the caller's cast or
        // assertEquals fails showing the actual state.
        return viewModel.favoritesState.value
    }

    @Test
    fun currentLocationLeadsTheListAndTakesTheSameFavoritesPlace() {
        // b is both the current location and a favourite; a is the only favourite with weather and
        // also the only legacy id.
        val stored = StoredWeather(Result2.Success(listOf(weather("a", "Alpha"))), current = weather("b", "Beta"))
        val viewModel = viewModel(stored, favoriteIds = listOf("a", "b"), legacyIds = listOf("a"))

        val state = awaitState(viewModel) { it is FavoritesState.SuccessState } as FavoritesState.SuccessState

        // The full list: the current location first, its favourite twin removed.
        assertEquals(listOf("b", "a"), state.uiWeatherLocations.map { (it as weather.favorites.FavoriteWeatherContainer).weatherLocationId })
        // The favourites alone, in their stored order: a with its weather (flagged as legacy), b as a bare placeholder.
        assertEquals(
            listOf(Triple("a", "Alpha", true), Triple("b", "Place b", false)),
            state.favoritesWeather.map { Triple(it.weatherLocationId, it.locationName, it.shouldBeReplaced) },
        )
        // b stays a placeholder in favoritesWeather even though its weather is shown as the
        // current location.
        assertEquals(null, state.favoritesWeather[1].favoriteWeather)
    }

    @Test
    fun failedFavoritesWeatherIsAnError() {
        // The favourites' weather fails and there is no current location.
        val stored = StoredWeather(Result2.Error(RuntimeException("offline")), current = null)
        val viewModel = viewModel(stored, favoriteIds = listOf("a"), legacyIds = emptyList())

        // An Error result for the favourites' weather becomes ErrorState even though a favourite
        // id is stored.
        assertEquals(FavoritesState.ErrorState, awaitState(viewModel) { it == FavoritesState.ErrorState })
    }

    @Test
    fun aFavouritesTemperatureIsTodaysForecastNotYesterdays() {
        // The dates are built from today in the system zone, so the test holds on any day it runs.
        val today = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
        // Yesterday's maximum is 12 and today's is 7. Yesterday comes first in the list, so "7°"
        // shows the day is matched by date and not taken by position.
        val days = listOf(today.minus(DatePeriod(days = 1)) to 12L, today to 7L).map { (date, max) ->
            WeatherForecastLong(date, null, max, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null)
        }
        val stored = StoredWeather(Result2.Success(listOf(weather("a", "Alpha").copy(forecastsLong = days))), current = null)
        val viewModel = viewModel(stored, favoriteIds = listOf("a"), legacyIds = emptyList())

        val state = awaitState(viewModel) { it is FavoritesState.SuccessState } as FavoritesState.SuccessState

        // The expected text is today's maximum, 7, with a degree sign.
        assertEquals("7°", state.favoritesWeather.single().favoriteWeather?.temperatureFormatted)
    }

    companion object {
        /**
         * Lives in the companion so the nested StoredWeather, which has no outer instance, can
         * delegate to it in its header. The proxy is cast with Class.cast because no reified type
         * is available here.
         */
        fun localUnused(): WeatherLocalRepository = WeatherLocalRepository::class.java.let { type ->
            type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> error("not used: ${method.name}") })
        }
    }
}
