/*
 * Precipitation modes, each carrying a lowercase string.
 */
package com.brinefen.mobile.shared.weather.feature.precipitation.navigation

import androidx.annotation.Keep

@Keep
enum class PrecipitationType(val type: String) {
    ANALYSIS("analysis"),
    FORECAST("forecast");

    /**
     * Returns type, so "$ANALYSIS" yields "analysis", not "ANALYSIS".
     */
    override fun toString(): String = type
}
