/*
 * Exposes the current DeviceLocation as a StateFlow that may hold null.
 */
package weather.model

import kotlinx.coroutines.flow.StateFlow

interface LocationProvider {
	val currentLocation: StateFlow<DeviceLocation?>
	fun requestLocationUpdates()
}
