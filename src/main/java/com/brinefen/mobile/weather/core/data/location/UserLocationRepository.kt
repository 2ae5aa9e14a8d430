/*
 * Tracks the device position with Android's LocationManager and, for each fix, finds the nearest
 * weather location, saves its id to the data store and refreshes its weather.
 * requestLocationUpdates is the entry point. It checks permission, then either creates the manager
 * and registers the listener (fused provider on API 31+, network otherwise) or re-runs the lookup
 * for the last known fix. It then schedules clearLocationManager after a keep-alive delay.
 * Listener callbacks push fixes into the StateFlow returned by getCurrentLocation and launch
 * lookups on ioScope, and a mutex lets only one lookup-and-update run at a time.
 */
package com.brinefen.mobile.weather.core.data.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.brinefen.mobile.shared.weather.core.model.WeatherLocation
import com.brinefen.mobile.weather.core.data.repository.WeatherLocationRepository
import com.brinefen.mobile.weather.core.data.repository.weather.WeatherRepository
import datastore.WeatherDataSource
import datastore.dataStoreConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import resource.Resource
import resourceflow.awaitResource
import timber.log.Timber
import kotlin.time.Duration.Companion.seconds

class UserLocationRepository(
    private val context: Context,
    private val ioScope: CoroutineScope,

    private val wetterDataSource: WeatherDataSource,

    private val weatherLocationRepository: WeatherLocationRepository,
    private val weatherRepository: WeatherRepository,
) {

    private var locationManager: LocationManager? = null
    /**
     * Holds the pending delayed teardown. Each requestLocationUpdates call replaces it, so the
     * keep-alive window restarts from the latest request.
     */
    private var clearLocationUpdatesJob: Job? = null
    /**
     * Guards the whole search, save and weather update, so two quick fixes cannot overlap their
     * data store writes or weather refreshes.
     */
    private val searchAndUpdateWeatherMutex = Mutex()

    private val _currentLocation = MutableStateFlow<Location?>(null)
    private val currentLocation = _currentLocation.asStateFlow()

    private val locationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            Timber.tag(TAG).d("Location found: $location")
            _currentLocation.value = location

            searchNearbyLocationAndSaveToDataStore(location)
        }

        // Batched deliveries forward only the first fix and drop the rest; an empty batch does
        // nothing.
        override fun onLocationChanged(locations: MutableList<Location>) {
            locations.firstOrNull()?.let { onLocationChanged(it) }
        }

        override fun onProviderDisabled(provider: String) {
            // ignore
        }

        override fun onProviderEnabled(provider: String) {
            // ignore
        }
    }

    private suspend fun handleNearbyLocationFound(weatherLocation: WeatherLocation?) {
        Timber.tag(TAG).d("Found nearby location: $weatherLocation")

        // When no nearby match was found, nothing is saved and no weather update starts.
        weatherLocation ?: return

        wetterDataSource.saveLocationToDataStore(dataStoreConfig.key, weatherLocation.id)

        // The id is saved before this block, so it stays stored even when the weather download
        // fails; that failure is only logged.
        try {
            Timber.tag(TAG).i("[UserLocationRepository][handleNearbyLocationFound] Update weather for location ${weatherLocation.id}")
            weatherRepository.updateWeatherFull(weatherLocation.id)
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "Could not download weather for current location")
        }
    }

    fun getCurrentLocation(): StateFlow<Location?> {
        return currentLocation
    }

    /**
     * Either the coarse or the fine grant is enough to proceed.
     */
    private fun hasLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun initLocationManager() {
        Timber.tag(TAG).d("Init Location Manager")
        locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // FUSED_PROVIDER exists only from API 31 (S), so older devices go straight to the network
        // provider.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            startListeningForLocationsOnFusedProvider()
        } else {
            startListeningForLocationsOnNetworkProvider()
        }
    }

    private fun searchNearbyLocationAndSaveToDataStore(location: Location) {
        ioScope.launch {
            searchAndUpdateWeatherMutex.withLock {
                // Loading leaves everything unchanged. Success uses only the first match, which is
                // null for an empty list and then stops in handleNearbyLocationFound.
                when (val result = weatherLocationRepository
                    .searchNearbyWeatherLocations(location)
                    .awaitResource()) {
                    is Resource.Error -> {
                        Timber.tag(TAG).e(result.exception, "Could not download weather for current location")
                    }
                    Resource.Loading -> {}
                    is Resource.Success -> {
                        handleNearbyLocationFound(result.data.firstOrNull())
                    }
                }
            }
        }
    }

    /**
     * This is reached only through initLocationManager from requestLocationUpdates, after
     * hasLocationPermission has passed.
     */
    @SuppressLint("MissingPermission")
    private fun startListeningForLocationsOnFusedProvider() {
        // A null manager gives an empty provider list, so control falls through to the
        // network-provider attempt.
        if ((locationManager?.allProviders ?: emptyList()).contains(LocationManager.FUSED_PROVIDER)) {
            Timber.tag(TAG).d("Request location updates from FUSED_PROVIDER")
            locationManager?.requestLocationUpdates(
                LocationManager.FUSED_PROVIDER,
                MIN_TIME_INTERVAL.inWholeMilliseconds,
                MIN_DISTANCE_INTERVAL_METERS,
                locationListener,
            )
        } else {
            Timber.tag(TAG).d("Cannot request location, no fused provider, trying network provider")
            startListeningForLocationsOnNetworkProvider()
        }
    }

    @SuppressLint("MissingPermission")
    private fun startListeningForLocationsOnNetworkProvider() {
        if ((locationManager?.allProviders ?: emptyList()).contains(LocationManager.NETWORK_PROVIDER)) {
            Timber.tag(TAG).d("Request location updates from NETWORK_PROVIDER")
            locationManager?.requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER,
                MIN_TIME_INTERVAL.inWholeMilliseconds,
                MIN_DISTANCE_INTERVAL_METERS,
                locationListener,
            )
        } else {
            // With neither provider, no fixes arrive and currentLocation keeps whatever value it
            // last had.
            Timber.tag(TAG).d("Cannot request location, no network provider")
        }
    }

    /**
     * After teardown, the next requestLocationUpdates creates a new manager and registers the
     * listener again. The last fix stays in currentLocation.
     */
    fun clearLocationManager() {
        synchronized(this) {
            Timber.tag(TAG).d("Close Location Manager")
            locationManager?.removeUpdates(locationListener)
            locationManager = null
        }
    }

    fun requestLocationUpdates() {
        if (!hasLocationPermission()) {
            return
        }

        // Example: a call at 0 s registers the listener. A call at 10 s reuses the manager,
        // reprocesses the stored fix and moves the teardown from 25 s to 35 s.
        if (locationManager == null) {
            initLocationManager()
        } else {
            currentLocation.value?.let { searchNearbyLocationAndSaveToDataStore(it) }
        }

        clearLocationUpdatesJob?.cancel()
        clearLocationUpdatesJob = ioScope.launch {
            delay(LOCATION_MANAGER_KEEP_ALIVE)
            clearLocationManager()
        }
    }

    companion object {
        private const val TAG = "UserLocationRepository"

        /**
         * Passed as minTime and minDistance, so the provider is asked for fixes no more often than
         * every 10 s and only after the device moves 100 m.
         */
        private val MIN_TIME_INTERVAL = 10.seconds
        private const val MIN_DISTANCE_INTERVAL_METERS: Float = 100f

        private val LOCATION_MANAGER_KEEP_ALIVE = 25.seconds
    }
}
