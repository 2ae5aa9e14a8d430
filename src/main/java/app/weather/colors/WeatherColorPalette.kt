/*
 * Associates weather condition keys with fixed, fully opaque colors. Every key has a _night twin
 * whose color is darker in each channel, for 12 pairs in all.
 */
package app.weather.colors

import androidx.compose.ui.graphics.Color

/**
 * A lookup with get returns null for a key not listed here, so callers need a fallback. Because
 * the keys are plain strings, a misspelt key still compiles but finds nothing.
 */
val WeatherColorPalette = mapOf(
    "fog_night" to Color(0xFF5D5D5D),
    "fog" to Color(0xFF777E80),
    "snow2" to Color(0xFF71797C),
    "snow2_night" to Color(0xFF585C5F),
    "snow1" to Color(0xFF8F929B),
    "snow1_night" to Color(0xFF5B5A5F),
    "scattered1" to Color(0xFF7A91AF),
    "scattered1_night" to Color(0xFF5A6570),
    "scattered2" to Color(0xFF8395A9),
    "scattered2_night" to Color(0xFF555F6C),
    "rain2" to Color(0xFF839096),
    "rain2_night" to Color(0xFF48494B),
    "rain1" to Color(0xFFB7BFC4),
    "rain1_night" to Color(0xFF606568),
    "overcast" to Color(0xFF898B97),
    "overcast_night" to Color(0xFF494A4F),
    "clouds3" to Color(0xFFBAC9D6),
    "clouds3_night" to Color(0xFF58697B),
    "clouds2" to Color(0xFF508CC8),
    "clouds2_night" to Color(0xFF343740),
    "clouds1" to Color(0xFF4980C3),
    "clouds1_night" to Color(0xFF2A5B7E),
    "clear" to Color(0xFF3969A7),
    "clear_night" to Color(0xFF064D7E)
)
