/*
 * Feeds device locations through a fake LocationProvider into
 * CurrentLocationWeatherRepositoryImpl. It checks that each new position triggers one weather
 * download and that the last one becomes the stored current location. The weather repository fake
 * records each requested latitude in a StateFlow and answers with an id built from it, and the use
 * case writes that id to a DataStore file in a temporary folder. Everything runs on one IO thread
 * in the test's own scope, and the test waits on flows with timeouts instead of sleeping.
 */
package com.brinefen.shared.weather.impl.common.data.location

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.geo2.Result2
import com.brinefen.shared.weather.domain.common.model.Weather
import com.brinefen.shared.weather.domain.common.model.WeatherLocation
import com.brinefen.shared.weather.domain.common.repository.weather.WeatherRepository
import com.brinefen.shared.weather.impl.common.data.domain.UpdateCurrentLocationWeatherUseCase
import com.brinefen.shared.weather.impl.common.datastore.WetterDataSourceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import weather.model.DeviceLocation
import weather.model.LocationProvider
import java.io.File
import kotlin.time.Instant

@RunWith(RobolectricTestRunner::class)
class CurrentLocationWeatherRepositoryImplTest {
    @get:Rule
    val folder = TemporaryFolder()

    // One thread: work runs in the order it was started, as the repository's comments assume.
    private val scope = CoroutineScope(Dispatchers.IO.limitedParallelism(1) + SupervisorJob())
    /**
     * Each download replaces the list with a longer one, so the StateFlow emits on every call and
     * waits on its size see each addition.
     */
    private val downloads = MutableStateFlow(listOf<Double>())

    private val locations = object : LocationProvider {
        // A MutableStateFlow so the test can push positions; setting a value equal to the current
        // one emits nothing.
        override val currentLocation = MutableStateFlow<DeviceLocation?>(null)
        override fun requestLocationUpdates() = Unit
    }

    /** Answers every location request with the id "geo-<latitude>". */
    private val weatherRepository = object : WeatherRepository {
        override suspend fun updateWeatherForLocation(latitude: Double, longitude: Double, weatherStationIds: Int?): Result2<String?> {
            downloads.value = downloads.value + latitude
            return Result2.Success("geo-$latitude")
        }
        override suspend fun updateLegacyWeather(updatedAt: Instant?) = Unit
        override suspend fun searchWeatherLocations(query: String?, latitude: Double?, longitude: Double?): Flow<Result2<List<WeatherLocation>>> = emptyFlow()
        override fun get(id: String): Flow<Result2<Weather?>> = emptyFlow()
        override fun getWeather(ids: List<String>): Flow<Result2<List<Weather>>> = emptyFlow()
        override suspend fun updateWeather(ids: List<String>, force: Boolean) = Unit
        override suspend fun updateSetupData() = Unit
        override val currentLocationWeather: Flow<Result2<Weather?>> = emptyFlow()
        override val favoritesWeather: Flow<Result2<List<Weather>>> = emptyFlow()
        override suspend fun updateWeatherForSelectedRegion() = Unit
    }

    @After
    fun close() = scope.cancel()

    @Test
    fun eachNewLocationIsDownloadedOnceAndBecomesTheCurrentLocation() = runBlocking {
        val dataSource = WetterDataSourceImpl(PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "w.preferences_pb") })
        // The repository gets the same single-thread scope, so its collection and the DataStore
        // writes share that one thread.
        val repository = CurrentLocationWeatherRepositoryImpl(locations, UpdateCurrentLocationWeatherUseCase(dataSource, weatherRepository), scope)

        repository.requestLocationUpdates()
        locations.currentLocation.value = DeviceLocation(48.2, 16.37, 171.0)
        // Waits up to 20 s for the first recorded download. The test relies on
        // requestLocationUpdates having started listening before the value was set.
        withTimeout(20_000) { downloads.first { it.size == 1 } }
        // Asking again for the same place downloads nothing new.
        repository.requestLocationUpdates()
        locations.currentLocation.value = DeviceLocation(47.07, 15.44, 350.0)
        // A different position must produce a second download.
        withTimeout(20_000) { downloads.first { it.size == 2 } }

        // The id geo-47.07 comes from the fake printing 47.07 as a Double; the predicate skips any
        // earlier id stored for 48.2.
        withTimeout(20_000) { dataSource.currentLocationIdFlow().first { it == "geo-47.07" } }
        // Exactly two entries: the repeated request at 48.2 added nothing, and 47.07 was
        // downloaded once.
        assertEquals(listOf(48.2, 47.07), downloads.value)
    }
}
