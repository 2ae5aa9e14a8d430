package weather.model

/**
 * The wind speed unit picked by the user (stored under key_wind_system); Symbols draws wind
 * symbols instead of numbers.
 */
enum class WindSystem {
    KilometersPerHour,
    Beaufort,
    MetersPerSecond,
    Knots,
    Symbols,
}
