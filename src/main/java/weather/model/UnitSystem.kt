package weather.model

/**
 * Every field has a default, so UnitSystem() gives metric, Celsius and km/h with the unit omitted.
 */
data class UnitSystem(
	val measurementSystem: MeasurementSystem = MeasurementSystem.Metric,
	val temperatureSystem: TemperatureSystem2 = TemperatureSystem2.Celsius,
	val windSystem: WindSystem2 = WindSystem2.KilometersPerHour,
	val isOmittingTemperatureUnit: Boolean = true,
)
