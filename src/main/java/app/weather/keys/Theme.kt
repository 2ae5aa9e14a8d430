/*
 * Two constants, LIGHT and DARK, and no other looks.
 */
package app.weather.keys

/**
 * Light or dark look that a weather key is built for.
 */
enum class Theme {
    LIGHT,
    DARK,
}
