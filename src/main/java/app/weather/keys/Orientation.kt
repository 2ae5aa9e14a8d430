/*
 * Two constants, VERTICAL and HORIZONTAL, and no other layouts.
 */
package app.weather.keys

/**
 * Layout orientation that a weather key is built for.
 */
enum class Orientation {
    VERTICAL,
    HORIZONTAL,
}
