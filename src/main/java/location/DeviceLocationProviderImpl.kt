/*
 * Supplies the device position as a StateFlow of DeviceLocation, fed by platform LocationManager
 * updates. requestLocationUpdates checks permissions, creates the manager if needed, and registers
 * a listener with the fused provider (API 31+ when present) or else the network provider. It then
 * starts a job that unregisters the listener after a timeout. LocationListenerAdapter writes each
 * raw Location into locationState, which is mapped and shared in ioScope.
 */
package location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import androidx.core.content.ContextCompat
import app.di.BaseWeatherApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber
import weather.model.DeviceLocation
import weather.model.LocationProvider
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

public class DeviceLocationProviderImpl(private val context: BaseWeatherApplication, private val ioScope: CoroutineScope) :
    LocationProvider {

    private var locationManager: LocationManager? = null
    private var locationJob: Job? = null

    internal val locationState = MutableStateFlow<Location?>(null)

    /**
     * With SharingStarted.Eagerly, collection starts in ioScope at construction. The value stays
     * null until the first fix arrives.
     */
    override val currentLocation: StateFlow<DeviceLocation?> = runBlocking(EmptyCoroutineContext) {
        locationState.map { location ->
            location?.let {
                DeviceLocation(it.latitude, it.longitude, it.altitude)
            }
        }.stateIn(ioScope, SharingStarted.Eagerly, null)
    }

    /**
     * The listener holds this instance, but it is only registered later, from
     * requestLocationUpdates.
     */
    private val locationListener = LocationListenerAdapter(this)

    private fun initLocationManager() {
        Timber.d("Init Location Manager")
        locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Checking allProviders avoids requesting updates from a provider the device lacks.
            if (locationManager?.allProviders?.contains(LocationManager.FUSED_PROVIDER) == true) {
                Timber.d("Request location updates from FUSED_PROVIDER")
                // Requests at most one update per 10,000 ms (UPDATE_INTERVAL) and only after 100
                // metres of movement.
                locationManager?.requestLocationUpdates(
                    LocationManager.FUSED_PROVIDER,
                    UPDATE_INTERVAL.inWholeMilliseconds,
                    100f,
                    locationListener
                )
            } else {
                Timber.d("Cannot request location, no fused provider, trying network provider")
                requestNetworkLocation()
            }
        } else {
            requestNetworkLocation()
        }
    }

    @SuppressLint("MissingPermission")
    private fun requestNetworkLocation() {
        if (locationManager?.allProviders?.contains(LocationManager.NETWORK_PROVIDER) == true) {
            Timber.d("Request location updates from NETWORK_PROVIDER")
            locationManager?.requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER,
                UPDATE_INTERVAL.inWholeMilliseconds,
                100f,
                locationListener
            )
        } else {
            Timber.d("Cannot request location, no network provider")
        }
    }

    /**
     * Locks on the instance, the same monitor as the timeout job, so registration and teardown
     * cannot interleave.
     */
    @Synchronized
    override fun requestLocationUpdates() {
        // Either coarse or fine permission is enough. With neither, the call returns without doing
        // anything.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        // A live manager is reused, so repeated calls within the timeout do not register again;
        // they only extend the window.
        if (locationManager == null) {
            initLocationManager()
        }
        // Restarting the timer moves the close time forward, e.g. calls at 0 s and 20 s close
        // listening at 45 s.
        locationJob?.cancel()
        // Stop listening for updates once the timeout has passed.
        locationJob = ioScope.launch {
            delay(TIMEOUT_DURATION)
            synchronized(this@DeviceLocationProviderImpl) {
                Timber.d("Close Location Manager")
                locationManager?.removeUpdates(locationListener)
                // Clearing the manager makes the next request initialise and register afresh.
                locationManager = null
            }
        }
    }

    /**
     * UPDATE_INTERVAL is the minimum time between updates; TIMEOUT_DURATION is how long listening
     * lasts after the latest request.
     */
    internal companion object {
        val UPDATE_INTERVAL: Duration = 10.seconds
        val TIMEOUT_DURATION: Duration = 25.seconds
    }
}
