/*
 * Links device location updates to weather downloads: requestLocationUpdates starts one collector
 * on the provider's location flow in ioScope, asks the provider for updates, then downloads for
 * any location already known. Each download runs under a mutex and is skipped when the location
 * equals the last successfully downloaded one.
 */
package com.brinefen.shared.weather.impl.common.data.location

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import com.brinefen.shared.weather.domain.common.location.CurrentLocationWeatherRepository
import com.brinefen.shared.weather.impl.common.data.domain.UpdateCurrentLocationWeatherUseCase
import javax.inject.Inject
import timber.log.Timber
import weather.model.DeviceLocation
import weather.model.LocationProvider

public class CurrentLocationWeatherRepositoryImpl @Inject constructor(
    private val deviceLocationProvider: LocationProvider,
    private val updateCurrentLocationWeatherUseCase: UpdateCurrentLocationWeatherUseCase,
    private val ioScope: CoroutineScope,
) : CurrentLocationWeatherRepository {
    override val currentLocation: StateFlow<DeviceLocation?>
        get() = deviceLocationProvider.currentLocation

    private var collectionJob: Job? = null

    @Synchronized
    override fun requestLocationUpdates() {
        // A new collector starts only when none exists or the previous one has finished or been
        // cancelled, so repeated calls don't stack collectors.
        if (collectionJob?.isActive != true) {
            collectionJob = deviceLocationProvider.currentLocation
                .filterNotNull()
                .onEach { downloadWeatherForCurrentLocation(it) }
                .launchIn(ioScope)
        }

        deviceLocationProvider.requestLocationUpdates()
        // A fresh collector may also receive this value, but the mutex and last-location check
        // turn the second call into a no-op once the first succeeds.
        deviceLocationProvider.currentLocation.value?.let {
            ioScope.launch { downloadWeatherForCurrentLocation(it) }
        }
    }

    private val lastDownloadedLocation = MutableStateFlow<DeviceLocation?>(null)
    private val updateWeatherMutex = Mutex()

    private suspend fun downloadWeatherForCurrentLocation(location: DeviceLocation) {
        updateWeatherMutex.lock()

        try {
            val lastLocation = lastDownloadedLocation.value
            if (lastLocation != location) {
                Timber.d("Download weather for location ${location.latitude}, ${location.longitude}")

                val success = updateCurrentLocationWeatherUseCase.invoke(
                    location.latitude,
                    location.longitude,
                    null,
                )
                // The location is recorded only on success, so a failed download is retried on the
                // next emission or request.
                if (success) {
                    lastDownloadedLocation.value = location
                }
            }
        } finally {
            // Unlocking in finally keeps an exception or cancellation from leaving the mutex held
            // and blocking every later download.
            updateWeatherMutex.unlock()
        }
    }
}
