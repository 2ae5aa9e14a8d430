/*
 * Immutable position value, and equality compares latitude, longitude and altitude.
 */
package weather.model

data class DeviceLocation(
	val latitude: Double,
	val longitude: Double,
	val altitude: Double,
)
