/*
 * Checks the use case that turns a widget configuration into the five-day widget's UI state. Each
 * test builds it on two preferences data stores in a temporary folder, optionally seeded with
 * legacy favourite ids. It also uses a weather fake that records refresh requests and serves one
 * weather, first as loading and then as success. One test feeds forecasts from yesterday to six
 * days ahead in reverse order and checks that the items start today and run five days in date
 * order. The other checks that a location still listed under a legacy id yields NeedsMigration.
 */
package app.widget3

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.defaults.GeneralPreferences
import app.di.BaseWeatherApplication
import app.geo2.Result2
import app.widget.FiveDayForecastWidgetConfiguration
import app.widget.FiveDayForecastWidgetType
import app.widget.WidgetUiState
import com.brinefen.shared.weather.domain.common.model.Weather
import com.brinefen.shared.weather.domain.common.model.WeatherForecastLong
import com.brinefen.shared.weather.domain.common.model.WeatherLocation
import com.brinefen.shared.weather.domain.common.repository.weather.WeatherRepository
import com.brinefen.shared.weather.impl.common.datastore.WetterDataSourceImpl
import java.io.File
import kotlin.time.Clock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The application under test: the app's base class without its start-up injection. */
class WidgetTestApplication : BaseWeatherApplication() {
    /**
     * An empty override that never calls super, so BaseWeatherApplication's own onCreate does not
     * run under these tests.
     */
    override fun onCreate() {}
}

@RunWith(RobolectricTestRunner::class)
@Config(application = WidgetTestApplication::class)
class GetFiveDayForecastWidgetUiStateUseCaseTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @After
    fun close() = scope.cancel()

    /** Serves one stored weather; records which ids were refreshed. */
    private class OneWeatherRepository(private val weather: Weather) : WeatherRepository {
        // One entry per updateWeather call; the first test expects exactly one refresh, of
        // ["loc-1"].
        val updated = mutableListOf<List<String>>()
        // Loading comes first, so a use case that took only the first value would never see the
        // weather.
        override fun get(id: String): Flow<Result2<Weather>> = flowOf(Result2.Loading, Result2.Success(weather))
        override suspend fun updateWeather(ids: List<String>, force: Boolean) { updated += ids }
        override suspend fun updateLegacyWeather(updatedAt: kotlin.time.Instant?) = error("not used")
        override suspend fun updateWeatherForLocation(latitude: Double, longitude: Double, weatherStationIds: Int?) = error("not used")
        override suspend fun searchWeatherLocations(query: String?, latitude: Double?, longitude: Double?): Flow<Result2<List<WeatherLocation>>> = error("not used")
        override fun getWeather(ids: List<String>): Flow<Result2<List<Weather>>> = error("not used")
        override suspend fun updateSetupData() = error("not used")
        override val currentLocationWeather: Flow<Result2<Weather>> get() = error("not used")
        override val favoritesWeather: Flow<Result2<List<Weather>>> get() = error("not used")
        override suspend fun updateWeatherForSelectedRegion() = error("not used")
    }

    /**
     * Sets only the date, minimum, maximum and a symbol "d<max>". Since each day's maximum
     * differs, the symbol labels the day; max 17 gives "d17".
     */
    private fun day(date: LocalDate, max: Long, min: Long) = WeatherForecastLong(
        date, min, max, "d$max", null, null, null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null, null,
    )

    private fun useCase(repository: WeatherRepository, legacyIds: List<String> = emptyList()): GetFiveDayForecastWidgetUiStateUseCase {
        // Both stores share the test scope and live in the temporary folder, so each test starts
        // from empty preferences.
        val wetter = WetterDataSourceImpl(PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "wetter.preferences_pb") })
        // The legacy ids are written before the use case is built, so the store already holds them
        // when it runs.
        runBlocking { wetter.setFavoriteLegacyIds(legacyIds) }
        val general = GeneralPreferences(PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "general.preferences_pb") })
        val app = org.robolectric.RuntimeEnvironment.getApplication() as BaseWeatherApplication
        return GetFiveDayForecastWidgetUiStateUseCase(app, wetter, repository, general)
    }

    @Test
    fun fiveDayStateListsTodayAndTheNextFourDaysInOrder() = runBlocking {
        val today = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
        // Eight dates, from yesterday (-1) to six days ahead.
        val days = (-1..6).map { today.plus(DatePeriod(days = it)) }
        // Stored out of order, with yesterday among them.
        val forecasts = days.reversed().mapIndexed { i, d -> day(d, 20L - i, 10L - i) }
        // In forecasts, six days ahead comes first with max 20 and min 10. Today sits at index 6
        // with 14 and 4, and yesterday comes last with 13 and 3.
        val weather = Weather("loc-1", null, "Innsbruck", null, null, null, emptyList(), forecasts, null, Clock.System.now(), null, null, null)
        val repository = OneWeatherRepository(weather)

        // Only the location id is set; every other field keeps the configuration's defaults.
        val state = useCase(repository).invoke(FiveDayForecastWidgetConfiguration(locationId = "loc-1"))

        assertEquals(listOf(listOf("loc-1")), repository.updated)
        state as WidgetUiState.Success
        assertEquals(FiveDayForecastWidgetType.FIVE_DAY, state.widgetType)
        assertEquals("Innsbruck", state.locationName)
        // days.subList(1, 6) runs from today to four days ahead, so the expected symbols are d14,
        // d15, d16, d17 and d18. Yesterday and the fifth and sixth days ahead are left out.
        assertEquals(days.subList(1, 6).map { d -> forecasts.first { it.date == d }.symbol }, state.items.map { it.symbol })
        assertEquals("Today", state.items.first().formattedDate)
        assertEquals("Tomorrow", state.items[1].formattedDate)
        val first = forecasts.first { it.date == today }
        // For today this is "14°/4°", the maximum before the minimum.
        assertEquals("${first.tmax}°/${first.tmin}°", state.items.first().temperature)
    }

    @Test
    fun locationStillUnderALegacyIdNeedsMigration() = runBlocking {
        // No forecasts are given; the expected NeedsMigration rests only on old-7 being among the
        // legacy ids.
        val weather = Weather("old-7", null, "Graz", null, null, null, emptyList(), emptyList(), null, Clock.System.now(), null, null, null)

        val state = useCase(OneWeatherRepository(weather), legacyIds = listOf("old-7"))
            .invoke(FiveDayForecastWidgetConfiguration(locationId = "old-7"))

        assertEquals(WidgetUiState.NeedsMigration, state)
    }
}
