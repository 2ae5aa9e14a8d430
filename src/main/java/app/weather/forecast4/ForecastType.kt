/*
 * Four constants, one per tab, from GENERAL first to WEATHER_STATIONS last.
 */
package app.weather.forecast4

/**
 * The tabs of the regional forecast screen, in tab order.
 */
enum class ForecastType {
    GENERAL,
    MOUNTAIN,
    SITUATION,
    WEATHER_STATIONS,
}
