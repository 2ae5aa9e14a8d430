/*
 * Precipitation view modes, each tied to a lowercase string that toString returns.
 */
package com.brinefen.shared.weather.ui.precipitation.navigation

import androidx.annotation.Keep

@Keep
enum class PrecipitationType(val type: String) {
    ANALYSIS("analysis"),
    FORECAST("forecast"),
    ;

    override fun toString() = type
}
