package weather.model

/**
 * The unit system picked by the user (stored under key_measurement_system); Metric until changed.
 */
enum class MeasurementSystem {
    Metric,
    Imperial,
}
