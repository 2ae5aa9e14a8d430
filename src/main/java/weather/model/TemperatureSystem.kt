/*
 * Temperature unit enum; the alias names the same type, so the two names interchange freely.
 */
package weather.model

/**
 * The temperature unit the user picked; stored by name.
 */
enum class TemperatureSystem {
    Celsius,
    Fahrenheit,
}

/** The same enum under the name the settings screens use. */
typealias TemperatureSystem2 = TemperatureSystem
