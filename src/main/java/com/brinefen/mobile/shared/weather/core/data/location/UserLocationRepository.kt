/*
 * Tracks the device location while callers keep asking for it, and downloads weather for each new
 * fix. requestLocationUpdates checks for coarse or fine permission. It registers a listener with
 * the fused provider on Android 12 and later, or with the network provider otherwise, and restarts
 * a 25-second timer that unregisters the listener. Each fix is published to currentLocation and
 * starts a download under a mutex, which skips a location equal to the last one downloaded
 * successfully. Callers must call requestLocationUpdates again within the keep-alive period to
 * keep updates coming.
 */
package com.brinefen.mobile.shared.weather.core.data.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.brinefen.mobile.shared.weather.core.data.domain.UpdateCurrentLocationWeatherUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber
import kotlin.time.Duration.Companion.seconds

class UserLocationRepository(
    private val context: Context,
    private val ioScope: CoroutineScope,
    private val updateCurrentLocationWeatherUseCase: UpdateCurrentLocationWeatherUseCase
) {
    /**
     * Serializes downloads so that the check against lastDownloadedLocation and the update after a
     * successful call cannot interleave when two fixes arrive close together.
     */
    private val updateWeatherMutex = Mutex()

    private val _currentLocation: MutableStateFlow<Location?> = MutableStateFlow(null)
    val currentLocation: StateFlow<Location?> = _currentLocation.asStateFlow()

    /**
     * Set only after the use case reports success, so a failed download is tried again when the
     * same location comes back.
     */
    private val lastDownloadedLocation: MutableStateFlow<Location?> = MutableStateFlow(null)

    private fun downloadWeatherForCurrentLocation(location: Location) {
        ioScope.launch {
            updateWeatherMutex.withLock {
                // return@launch leaves the coroutine early, and withLock still releases the mutex
                // on the way out.
                if (lastDownloadedLocation.value == location) return@launch

                Timber
                    .tag(TAG)
                    .d("Download weather for location ${location.latitude}, ${location.longitude}")

                val latitude = location.latitude
                val longitude = location.longitude
                // Altitude is passed only when the fix carries one; otherwise the use case
                // receives null.
                val altitude = location.takeIf { it.hasAltitude() }?.altitude

                val successfullyUpdated = updateCurrentLocationWeatherUseCase(
                    latitude = latitude,
                    longitude = longitude,
                    altitude = altitude
                )

                if (successfullyUpdated)
                    lastDownloadedLocation.value = location
            }
        }
    }

    companion object {
        private const val TAG = "UserLocationRepository"
        /**
         * Updates come at most every 10 s (10,000 ms) and only after moving 100 m. The listener is
         * released 25 s after the last request.
         */
        private val MIN_TIME_INTERVAL = 10.seconds
        private const val MIN_DISTANCE_INTERVAL_METERS = 100.toFloat()
        private val LOCATION_MANAGER_KEEP_ALIVE = 25.seconds
    }

    private fun hasLocationPermission(): Boolean {
        val hasCoarseLocationPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        val hasFineLocationPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        // Either grant is enough to register for updates.
        return hasCoarseLocationPermission || hasFineLocationPermission
    }

    private fun initLocationManager() {
        Timber.tag(TAG).d("Init Location Manager")
        locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // FUSED_PROVIDER exists only from API 31 (S), so older versions go straight to the network
        // provider.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            startListeningForLocationsOnFusedProvider()
        } else {
            startListeningForLocationsOnNetworkProvider()
        }
    }

    /**
     * Reached only through requestLocationUpdates after hasLocationPermission has returned true.
     */
    @SuppressLint("MissingPermission")
    private fun startListeningForLocationsOnFusedProvider() {
        val availableProviders = locationManager?.allProviders ?: emptyList()
        if (LocationManager.FUSED_PROVIDER in availableProviders) {
            Timber.tag(TAG).d("Request location updates from FUSED_PROVIDER")
            locationManager?.requestLocationUpdates(
                LocationManager.FUSED_PROVIDER,
                MIN_TIME_INTERVAL.inWholeMilliseconds,
                MIN_DISTANCE_INTERVAL_METERS,
                locationListener
            )
        } else {
            Timber.tag(TAG).d("Cannot request location, no fused provider, trying network provider")
            // Falls back when the device lists no fused provider.
            startListeningForLocationsOnNetworkProvider()
        }
    }

    @SuppressLint("MissingPermission")
    private fun startListeningForLocationsOnNetworkProvider() {
        val availableProviders = locationManager?.allProviders ?: emptyList()
        if (LocationManager.NETWORK_PROVIDER in availableProviders) {
            Timber.tag(TAG).d("Request location updates from NETWORK_PROVIDER")
            locationManager?.requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER,
                MIN_TIME_INTERVAL.inWholeMilliseconds,
                MIN_DISTANCE_INTERVAL_METERS,
                locationListener
            )
        } else {
            Timber.tag(TAG).d("Cannot request location, no network provider")
        }
    }

    /**
     * Used by the keep-alive timer. Unregistering the listener and nulling the manager makes the
     * next requestLocationUpdates call register again.
     */
    fun clearLocationManager() {
        synchronized(this) {
            Timber.tag(TAG).d("Close Location Manager")
            locationManager?.removeUpdates(locationListener)
            locationManager = null
        }
    }

    private val locationListener = object : LocationListener {
        override fun onProviderDisabled(provider: String) = Unit
        override fun onProviderEnabled(provider: String) = Unit
        // Batched delivery forwards only the first location in the list, and an empty batch does
        // nothing.
        override fun onLocationChanged(locations: MutableList<Location>) {
            locations.firstOrNull()?.let { onLocationChanged(it) }
        }

        // Publishes the fix before downloading, so currentLocation changes even when the download
        // is skipped or fails.
        override fun onLocationChanged(location: Location) {
            _currentLocation.value = location
            downloadWeatherForCurrentLocation(location)
        }
    }

    private var clearLocationUpdatesJob: Job? = null
    private var locationManager: LocationManager? = null

    fun requestLocationUpdates() {
        if (!hasLocationPermission()) return

        // The first call, or the first call after a clear, registers a listener. While the
        // listener is registered, a repeated call re-requests weather for the last fix, which the
        // mutex check skips if that fix was already downloaded.
        if (locationManager == null) {
            initLocationManager()
        } else {
            _currentLocation.value?.let { downloadWeatherForCurrentLocation(it) }
        }

        // Release the location manager once the keep-alive period passes without a new request
        clearLocationUpdatesJob?.cancel()
        // Cancelling the previous job restarts the timer. For example, requests at 0 s and 20 s
        // release the manager at 45 s rather than 25 s.
        clearLocationUpdatesJob = ioScope.launch {
            delay(LOCATION_MANAGER_KEEP_ALIVE)
            clearLocationManager()
        }
    }
}
