package weather.model

/**
 * The temperature unit picked by the user (stored under key_temperature_system).
 */
enum class TemperatureSystem {
    Celsius,
    Fahrenheit,
}
