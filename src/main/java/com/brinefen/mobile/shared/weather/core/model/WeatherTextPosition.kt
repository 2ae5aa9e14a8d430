/*
 * Places weather text either above or below the table.
 */
package com.brinefen.mobile.shared.weather.core.model

enum class WeatherTextPosition {
    ABOVE_TABLE,
    BELOW_TABLE,
}
