/*
 * Tests the forecast view model against real repositories over an in-memory Room database and a
 * temporary preferences store. The local forecast, text and station repositories are small fakes,
 * and any method they do not override reaches a proxy that throws. The region is set to state 7,
 * so the fakes show whether the view model asks for the region's texts and stations. After polling
 * until the state leaves LoadingState, the tests check which texts, places and stations become
 * forecast cards, and that failed texts give the error state.
 */
package app.weather.forecast3

import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import app.geo2.Result2
import app.weather.forecast4.ForecastType
import com.brinefen.shared.weather.domain.common.datastore.ReferenceType
import com.brinefen.shared.weather.domain.common.datastore.WeatherForecastRegion
import com.brinefen.shared.weather.domain.common.model.Temperature
import com.brinefen.shared.weather.domain.common.model.Weather
import com.brinefen.shared.weather.domain.common.model.WeatherStation
import com.brinefen.shared.weather.domain.common.model.WeatherText
import com.brinefen.shared.weather.impl.common.data.domain.legacy.SaveWeatherStationsUseCase
import com.brinefen.shared.weather.impl.common.data.domain.legacy.SaveLocationDataUseCase
import com.brinefen.shared.weather.impl.common.data.domain.legacy.SavePrecipitationAnalysesUseCase
import com.brinefen.shared.weather.impl.common.data.domain.legacy.SavePrecipitationForecastsUseCase
import com.brinefen.shared.weather.impl.common.data.domain.legacy.SaveSetupDataUseCase
import com.brinefen.shared.weather.impl.common.data.domain.legacy.SaveWeatherTextsUseCase
import com.brinefen.shared.weather.impl.incaRadar.data.domain.SaveIncaUseCase
import com.brinefen.shared.weather.impl.common.data.repository.WeatherLocationRepositoryImpl
import com.brinefen.shared.weather.impl.common.data.repository.weather.WeatherRepositoryImpl
import com.brinefen.shared.weather.impl.common.data.repository.weatherForecasts.WeatherForecastLocalRepository
import com.brinefen.shared.weather.impl.common.data.repository.weatherForecasts.WeatherForecastRepositoryImpl
import com.brinefen.shared.weather.impl.common.data.repository.weatherStations.WeatherStationLocalRepository
import com.brinefen.shared.weather.impl.common.data.repository.weatherStations.WeatherStationRepositoryImpl
import com.brinefen.shared.weather.impl.common.data.repository.weatherTexts.WeatherTextLocalRepository
import com.brinefen.shared.weather.impl.common.data.repository.weatherTexts.WeatherTextRepositoryImpl
import com.brinefen.shared.weather.impl.common.database.BrinefenDatabase
import com.brinefen.shared.weather.impl.common.datastore.WetterDataSourceImpl
import ee.UnitFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import weather.favorites.FavoriteWeatherContainer
import weather.list.WeatherMapper
import java.io.File
import java.lang.reflect.Proxy
import java.time.Duration
import kotlin.time.Instant

@RunWith(RobolectricTestRunner::class)
class WeatherForecastViewModelTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * The scope runs the preferences store and the weather repository. SupervisorJob keeps one
     * failing child from cancelling the rest.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * The database lives only in memory for one test. Room rejects main-thread queries unless they
     * are allowed, and the test drives work on the main looper.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), BrinefenDatabase::class.java)
        .allowMainThreadQueries()
        .build()

    @After
    fun close() {
        scope.cancel()
        db.close()
    }

    /** An interface whose methods this job does not reach. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            error("not used: ${method.name}")
        } as T

    /** The setup-data saving that the legacy update uses; none of these jobs reaches it. */
    private fun unusedSetup() = SaveSetupDataUseCase(
        SaveLocationDataUseCase(unused(), unused(), unused()), SavePrecipitationAnalysesUseCase(unused()),
        SavePrecipitationForecastsUseCase(unused(), unused()), SaveWeatherStationsUseCase(unused(), unused()),
        SaveIncaUseCase(unused(), unused(), unused(), unused(), unused()), SaveWeatherTextsUseCase(unused()),
    )

    /**
     * The id is day × 10 + type, so type 1 on day 14 gives 141. Both day-14 type-1 texts share
     * that id. Reference "Bundesland" and id 7 match the selected region.
     */
    private fun text(type: Long, day: Int, text: String) = WeatherText(
        day.toLong() * 10 + type, "Bundesland", 7, null, text, type, LocalDate(2026, 12, day), "Tirol",
        Instant.fromEpochSeconds(0), Instant.fromEpochSeconds(0),
    )

    /**
     * Only the three overrides answer; valley weather succeeds, mountain weather stays Loading,
     * and the location-id list is empty.
     */
    private class Forecasts(private val valley: List<Weather>) : WeatherForecastLocalRepository by unusedForecasts() {
        override fun getValleyWeatherForSelectedRegion(): Flow<Result2<List<Weather>>> = flowOf(Result2.Success(valley))
        override fun getMountainWeatherForSelectedRegion(): Flow<Result2<List<Weather>>> = flowOf(Result2.Loading)
        override fun getWeatherLocationIdsForSelectedRegion(): Flow<List<String>> = flowOf(emptyList())
    }

    /**
     * Records the reference and id of the last request so the test can check which region was
     * asked for.
     */
    private class Texts(private val texts: Result2<List<WeatherText>>) : WeatherTextLocalRepository by unusedTexts() {
        var asked: Pair<String, Long>? = null
        override fun getWeatherTexts(reference: String, referenceId: Long): Flow<Result2<List<WeatherText>>> {
            asked = reference to referenceId
            return flowOf(texts)
        }
    }

    /**
     * Stations are returned only for state id 7; any other id gets an empty Success, which makes
     * the test's station assertion depend on the region.
     */
    private class Stations(private val stations: List<WeatherStation>) : WeatherStationLocalRepository by unusedStations() {
        override fun getWeatherStationsForState(stateId: Long): Flow<Result2<List<WeatherStation>>> =
            flowOf(Result2.Success(stations.filter { stateId == 7L }))
    }

    /**
     * Every place has elevation 574, which the cards format as "574 m".
     */
    private fun weather(id: String, location: String) = Weather(
        id, 574, location, null, false, null, emptyList(), emptyList(), null, Instant.fromEpochSeconds(0), null, null, null,
    )

    /**
     * Valley weather defaults to none, so only the test that checks place cards supplies it.
     */
    private fun viewModel(texts: Texts, stations: List<WeatherStation>, valley: List<Weather> = emptyList()): WeatherForecastViewModel {
        val dataSource = WetterDataSourceImpl(PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "w.preferences_pb") })
        // State 7 is the region that the Stations and Texts fakes are built around.
        runBlocking { dataSource.setWeatherForecastRegion(WeatherForecastRegion(7, ReferenceType.STATE)) }
        // The remote side is a throwing proxy, so the test fails if the view model triggers a
        // network load.
        val forecasts = WeatherForecastRepositoryImpl(Forecasts(valley), unused())
        return WeatherForecastViewModel(
            SavedStateHandle(),
            dataSource,
            WeatherLocationRepositoryImpl(db.countryDao(), db.stateDao(), db.weatherLocationDao()),
            WeatherRepositoryImpl(scope, unused(), unused(), forecasts, dataSource, unusedSetup()),
            forecasts,
            WeatherStationRepositoryImpl(Stations(stations)),
            WeatherTextRepositoryImpl(texts),
            WeatherMapper(UnitFormatter()),
        )
    }

    /**
     * Each round advances the main looper by 50 ms and then sleeps 40 ms; after 500 rounds the
     * current state, possibly still LoadingState, is returned.
     */
    private fun awaitState(viewModel: WeatherForecastViewModel): WeatherForecastUiState {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (viewModel.weatherElements.value !is WeatherForecastUiState.LoadingState) return viewModel.weatherElements.value
            Thread.sleep(40)
        }
        return viewModel.weatherElements.value
    }

    @Test
    fun regionTextsAndStationsBecomeForecastCards() {
        val station = WeatherStation(name = "Innsbruck", temperature = Temperature(3f), link = null)
        val texts = Texts(
            Result2.Success(
                listOf(
                    text(1, 14, "Sunny week"), text(1, 14, "Repeat of the same day"), text(1, 15, "Then rain"),
                    text(3, 14, "High pressure"),
                ),
            ),
        )

        val valley = listOf(weather("a", "Innsbruck"), weather("b", "Innsbruck"), weather("c", "Hall"))

        val state = awaitState(viewModel(texts, listOf(station), valley))

        // The texts were requested with the region's reference and state id.
        assertEquals("Bundesland" to 7L, texts.asked)
        // If the state is not a success, this cast throws and the test fails.
        state as WeatherForecastUiState.SuccessState
        // The test expects one card per text type, in order: type 1 becomes GENERAL and type 3
        // becomes SITUATION.
        assertEquals(listOf(ForecastType.GENERAL, ForecastType.SITUATION), state.forecastItems.map { it.forecastType })
        // The repeated day-14 text is dropped, so one text per day remains.
        assertEquals(listOf("Sunny week", "Then rain"), state.forecastItems.first().weatherTexts.map { it.text })
        // One card per place, in the order given; each shows its place and elevation.
        val cards = state.forecastItems.first().fiveDayForecasts.map { it as FavoriteWeatherContainer }
        // "a" and "b" are both Innsbruck, so only the first, "a", gets a card; "c" for Hall keeps
        // its place after it.
        assertEquals(listOf("a" to "574 m", "c" to "574 m"), cards.map { it.weatherLocationId to it.favoriteWeather!!.elevationFormatted })
        // The station from state 7 passes through unchanged.
        assertEquals(listOf(station), state.stations)
    }

    @Test
    fun failedTextsGiveTheErrorState() {
        // The texts fail, and the station list is empty.
        val state = awaitState(viewModel(Texts(Result2.Error(RuntimeException("offline"))), emptyList()))

        // A text error alone is enough for the whole screen to show the error state.
        assertEquals(WeatherForecastUiState.ErrorState, state)
    }

    /**
     * The fake classes are nested, not inner, so their delegation expressions cannot reach the
     * instance's unused(); these companion functions give them the throwing delegates instead.
     */
    companion object {
        /**
         * Casting through Class.cast lets a non-reified type parameter build the proxy; every call
         * to it throws with the method's name.
         */
        private fun <T> proxy(type: Class<T>): T =
            type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> error("not used: ${method.name}") })

        fun unusedForecasts() = proxy(WeatherForecastLocalRepository::class.java)
        fun unusedTexts() = proxy(WeatherTextLocalRepository::class.java)
        fun unusedStations() = proxy(WeatherStationLocalRepository::class.java)
    }
}
