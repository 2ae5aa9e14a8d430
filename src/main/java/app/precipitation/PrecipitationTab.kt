/*
 * Defines the three precipitation tabs, each pairing a title string resource with a
 * trackingSelection string.
 */
package app.precipitation

import com.brinefen.mobile.weather.R

internal enum class PrecipitationTab(
    val titleResId: Int,
    val trackingSelection: String,
) {
    ANALYSIS(R.string.title_analysis, "analysis"),
    COMMON_FORECASTS(R.string.title_forecast, "forecast"),
    CUMULATIVE_FORECASTS(R.string.title_cumulated, "sum"),
    ;
}
