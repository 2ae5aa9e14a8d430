/*
 * Bundles unit choices; a no-argument instance is metric, Celsius and kilometers per hour, with
 * the temperature unit omitted.
 */
package weather.model

data class UnitSystem(
	val measurementSystem: MeasurementSystem = MeasurementSystem.Metric,
	val temperatureSystem: TemperatureSystem = TemperatureSystem.Celsius,
	val windSystem: WindSystem = WindSystem.KilometersPerHour,
	val isOmittingTemperatureUnit: Boolean = true,
)
