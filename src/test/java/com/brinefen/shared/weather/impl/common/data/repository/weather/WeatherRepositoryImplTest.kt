/*
 * Runs WeatherRepositoryImpl against a MockWebServer through the real Retrofit network. It uses
 * in-memory weather and radar databases, a DataStore file in a temporary folder, and fakes for the
 * local weather store and the forecasts. start builds the whole chain fresh for each test, and
 * stop tears it down. Each test enqueues the responses it needs and calls one repository method.
 * It then checks what the method returned, what reached the fake store, the databases or the
 * DataStore, and what request the server recorded. Response bodies are inline JSON: one helper
 * builds location detail entries and one constant holds setup data.
 */
package com.brinefen.shared.weather.impl.common.data.repository.weather

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import app.cancellation.HandleApiUseCase
import app.geo2.Result2
import com.brinefen.shared.weather.domain.common.model.Weather
import com.brinefen.shared.weather.domain.common.repository.weatherForecasts.WeatherForecastRepository
import com.brinefen.shared.weather.impl.common.data.domain.legacy.SaveLocationDataUseCase
import com.brinefen.shared.weather.impl.common.data.domain.legacy.SavePrecipitationAnalysesUseCase
import com.brinefen.shared.weather.impl.common.data.domain.legacy.SavePrecipitationForecastsUseCase
import com.brinefen.shared.weather.impl.common.data.domain.legacy.SaveSetupDataUseCase
import com.brinefen.shared.weather.impl.common.data.domain.legacy.SaveWeatherStationsUseCase
import com.brinefen.shared.weather.impl.common.data.domain.legacy.SaveWeatherTextsUseCase
import com.brinefen.shared.weather.impl.common.database.BrinefenDatabase
import com.brinefen.shared.weather.impl.common.datastore.WetterDataSourceImpl
import com.brinefen.shared.weather.impl.common.network.di.NetworkModule
import com.brinefen.shared.weather.impl.common.network.domain.CreateWebcamArchiveImagesDownloadLinkUseCase
import com.brinefen.shared.weather.impl.common.network.model.WeatherDto
import com.brinefen.shared.weather.impl.common.network.model.legacyApi.WeatherDataDto
import com.brinefen.shared.weather.impl.common.network.retrofit.RetrofitWeatherNetwork
import com.brinefen.shared.weather.impl.incaRadar.data.db.RadarDatabase
import com.brinefen.shared.weather.impl.incaRadar.data.domain.SaveIncaUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import kotlin.time.Instant

@RunWith(RobolectricTestRunner::class)
class WeatherRepositoryImplTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * A new server for each test instance. It is started in start, shut down in stop, and serves
     * enqueued responses in the order they were queued.
     */
    private val server = MockWebServer()
    /**
     * Hosts both the DataStore and the repository's own work. SupervisorJob keeps one failed child
     * from cancelling the rest, and stop cancels the scope last.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Each storeWeather call appends its whole DTO list as one element, so stored.single() means
     * exactly one store call.
     */
    private val stored = mutableListOf<List<WeatherDto>>()
    private lateinit var db: BrinefenDatabase
    private lateinit var radarDb: RadarDatabase
    private lateinit var dataSource: WetterDataSourceImpl
    private lateinit var repository: WeatherRepositoryImpl

    /** Records what the repository hands to the local store. */
    private val local = object : WeatherLocalRepository {
        override suspend fun storeLegacyWeather(weatherData: WeatherDataDto) = Unit
        override suspend fun storeWeather(locationIds: List<String>, weatherDtos: List<WeatherDto>, replaceExisting: Boolean) {
            stored += weatherDtos
        }
        // Every read returns one Success holding null or an empty list, so nothing in the local
        // store affects the results under test.
        override fun getWeatherByLocationId(locationId: String): Flow<Result2<Weather?>> = flowOf(Result2.Success(null))
        override fun getWeather(locationIds: List<String>): Flow<Result2<List<Weather>>> = flowOf(Result2.Success(emptyList()))
        override fun getFavoritesWeather(): Flow<Result2<List<Weather>>> = flowOf(Result2.Success(emptyList()))
        override fun getCurrentLocationWeather(): Flow<Result2<Weather?>> = flowOf(Result2.Success(null))
        override suspend fun deleteWeather(id: String) = Unit
    }

    /**
     * Every forecast query answers with an empty list and the mapping update does nothing.
     */
    private val forecasts = object : WeatherForecastRepository {
        override suspend fun updateStateForecastMapping() = Unit
        override fun getWeatherLocationIdsForSelectedRegion(): Flow<List<String>> = flowOf(emptyList())
        override fun getWeatherForSelectedRegion(): Flow<Result2<List<Weather>>> = flowOf(Result2.Success(emptyList()))
        override fun getValleyWeatherForSelectedRegion(): Flow<Result2<List<Weather>>> = flowOf(Result2.Success(emptyList()))
        override fun getMountainWeatherForSelectedRegion(): Flow<Result2<List<Weather>>> = flowOf(Result2.Success(emptyList()))
    }

    @Before
    fun start() {
        server.start()
        val context = RuntimeEnvironment.getApplication()
        // allowMainThreadQueries lets queries run on whichever thread calls them, which here is
        // the Robolectric test thread.
        db = Room.inMemoryDatabaseBuilder(context, BrinefenDatabase::class.java).allowMainThreadQueries().build()
        radarDb = Room.inMemoryDatabaseBuilder(context, RadarDatabase::class.java).allowMainThreadQueries().build()
        dataSource = WetterDataSourceImpl(PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "w.preferences_pb") })
        // Points the real Retrofit network at the server's root URL, so the paths the server
        // records are exactly the API paths the network builds.
        val network = RetrofitWeatherNetwork(
            server.url("/").toString(),
            OkHttpClient(),
            NetworkModule.providesNetworkJson(),
            CreateWebcamArchiveImagesDownloadLinkUseCase(),
            HandleApiUseCase(),
        )
        // Real save use cases over the in-memory databases, so the setup test can read the mapped
        // rows back through the DAOs.
        val saveSetup = SaveSetupDataUseCase(
            SaveLocationDataUseCase(db.countryDao(), db.stateDao(), db.weatherLocationDao()),
            SavePrecipitationAnalysesUseCase(db.precipitationAnalysisDao()),
            SavePrecipitationForecastsUseCase(db.countryDao(), db.precipitationForecastDao()),
            SaveWeatherStationsUseCase(db.weatherStationDao(), db.federalStateWeatherStationDao()),
            SaveIncaUseCase(
                radarDb.incaDao(), radarDb.incaPrecipitationMapDao(), radarDb.incaTemperatureMapDao(),
                radarDb.incaPrecipitationColorTableDao(), radarDb.incaTemperatureColorTableDao(),
            ),
            SaveWeatherTextsUseCase(db.weatherTextDao()),
        )
        // The local store and forecasts are fakes; the remote side is real and talks only to the
        // mock server.
        repository = WeatherRepositoryImpl(scope, local, WeatherRemoteRepositoryImpl(network), forecasts, dataSource, saveSetup)
    }

    @After
    fun stop() {
        server.shutdown()
        db.close()
        radarDb.close()
        scope.cancel()
    }

    @Test
    fun searchTreatsNotFoundAsNoLocationsAndOtherErrorsAsErrors() = runBlocking {
        // The two responses are served in order: the first search gets 404 and the second gets
        // 500.
        server.enqueue(MockResponse().setResponseCode(404))
        server.enqueue(MockResponse().setResponseCode(500))

        val notFound = repository.searchWeatherLocations("Wien", null, null).toList()
        val failed = repository.searchWeatherLocations("Wien", null, null).toList()

        // A 404 is expected to yield Loading followed by an empty Success, not an error.
        assertEquals(listOf(Result2.Loading, Result2.Success(emptyList<Any>())), notFound)
        // For the 500, only the last emission is checked, so any earlier Loading is allowed.
        assertTrue(failed.last() is Result2.Error)
    }

    @Test
    fun locationUpdateStoresOnlyTheGeoLocatedEntry() = runBlocking {
        // Two entries in one array, and only loc-2 has isGeoLocationBased set to true.
        server.enqueue(MockResponse().setBody("[${weatherJson("loc-1", false)},${weatherJson("loc-2", true)}]"))

        val result = repository.updateWeatherForLocation(48.2, 16.37, 171)

        // The returned id and the single store call both contain only loc-2; loc-1 must be neither
        // returned nor stored.
        assertEquals(Result2.Success("loc-2"), result)
        assertEquals(listOf("loc-2"), stored.single().map { it.id })
        // The query carries the latitude, longitude and elevation passed in, in that order.
        assertEquals("/api/apps/weather/v2/detail?lat=48.2&lng=16.37&ele=171", server.takeRequest().path)
    }

    @Test
    fun legacyUpdateTimeIsKeptOnlyAfterASuccessfulFetch() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(503))
        // Called without an argument, so the parameter's default is used.
        repository.updateLegacyWeather()
        // After the 503, the stored update time must still read zero seconds.
        assertEquals(Instant.fromEpochSeconds(0), dataSource.getLegacyWeatherUpdatedAtFlow().first())
        // The request path ends with t=0, matching the stored zero time.
        assertTrue(server.takeRequest().path!!.endsWith("&q=&t=0"))

        // A minimal body with null Options and Timings counts as a successful fetch.
        server.enqueue(MockResponse().setBody("""{"Options":null,"Timings":null}"""))
        repository.updateLegacyWeather()
        // Only after this success does the stored time move past zero.
        assertTrue(dataSource.getLegacyWeatherUpdatedAtFlow().first()!! > Instant.fromEpochSeconds(0))
    }

    @Test
    fun setupDataIsStoredThroughTheLegacyMappers() = runBlocking {
        server.enqueue(MockResponse().setBody(SETUP_JSON))

        // One response carries every setup section, and updateSetupData maps them through the save
        // use cases built in start.
        repository.updateSetupData()

        assertEquals("Austria", db.countryDao().getCountryById(1).first()!!.name)
        // The region with ID 9 and ID_Staat 1 is expected to become state 9 in country 1.
        assertEquals(1L, db.stateDao().getStateById(9).first()!!.countryId)
        // The station without a name is dropped; the other keeps its state mapping.
        val station = db.weatherStationDao().getAllWeatherStations().first().single()
        assertEquals("Wien Hohe Warte", station.name)
        // The station's Link is stored verbatim.
        assertEquals("https://example.invalid/station/11035", station.link)
        // Its ID_Bundesland of 9 links it to state 9, so the state query returns exactly this
        // station.
        assertEquals(listOf(station), db.weatherStationDao().getWeatherStationsForState(9).first())
        // The forecast day is taken in UTC: 2026-12-14T23:30Z is still the 14th.
        val forecast = db.precipitationForecastDao().getAllPrecipitationForecasts().first().single()
        assertEquals(LocalDate(2026, 12, 14), forecast.day)
        // Interval 24 becomes intervalHours 24.
        assertEquals(24, forecast.intervalHours)
        // Maps whose image is only the bare host are skipped.
        val inca = radarDb.incaDao().getByCountry(1).first()!!
        // The surviving map keeps its Time string as formattedTime.
        assertEquals(listOf("10:00"), inca.incaPrecipitationMapEntities.map { it.formattedTime })
    }

    /**
     * Builds one location detail entry with a fixed country, state, coordinates and current
     * forecast. Only the id and the isGeoLocationBased flag vary, and the forecast, station and
     * webcam lists are empty.
     */
    private fun weatherJson(id: String, geo: Boolean) = """{
        "id":"$id","country":{"id":1,"name":"Austria"},"federalState":{"id":9,"name":"Wien"},
        "elevation":171,"name":"Wien","source":"api","isGeoLocationBased":$geo,"lat":48.2,"lng":16.37,
        "timezone":{"name":"Europe/Vienna","offset":3600},
        "forecastCurrent":{"timestamp":1765700000,"symbol":{"brinefen":"b1"},"temperature":{"value":3.5}},
        "forecastShort":[],"forecastLong":[],"weatherStations":[],"webcams":[]
    }"""

    private companion object {
        /**
         * Contains two stations, one without Name, and two INCA maps, one whose Src is only a
         * host, so the mapping has entries to drop. The other sections hold one entry each.
         */
        const val SETUP_JSON = """{
            "Options":null,"Timings":null,
            "Countries":[{"ID":1,"Name":"Austria","Symbol":"AT"}],
            "Regions":[{"ID":9,"ID_Staat":1,"Name":"Wien"}],
            "WeatherStations":{"Timestamp":1765750000,"Stations":[
                {"ID":11035,"Name":"Wien Hohe Warte","ID_Bundesland":9,"Seehoehe":198,"Timestamp":1765750000,"T":3.4,"Link":"https://example.invalid/station/11035"},
                {"ID":11036,"Timestamp":1765750000}
            ]},
            "Snowforecasts":{"Timestamp":1765750000,"TimestampNextUpdate":1765760000,"Forecasts":[
                {"Day":1797291000,"Interval":24,"Region":1,"RegionName":"Austria"}
            ]},
            "Inca":{"Austria":{"SrcLabels":"https://example.invalid/labels.png","MapsSPRR":[
                {"Src":"https://example.invalid/p1.png","Time":"10:00","Timestamp":1765750000,"IsForecast":false,"IsCurrent":true},
                {"Src":"https://vcdn.example","Time":"10:15","Timestamp":1765750900,"IsForecast":true,"IsCurrent":false}
            ]}}
        }"""
    }
}
