/*
 * Two-value enum for the unit system; declaration order gives Metric ordinal 0 and Imperial 1.
 */
package weather.model

/**
 * Metric or imperial units; stored by name under "key_measurement_system".
 */
enum class MeasurementSystem {
    Metric,
    Imperial,
}
