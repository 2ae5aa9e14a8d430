/*
 * Marked serializable so kotlinx.serialization can write the chosen layout as part of a widget
 * configuration.
 */
package app.widget

import kotlinx.serialization.Serializable

/**
 * Layout of the five-day forecast widget: one row per day, or hourly rows for the coming hours.
 * The entry name is what the configuration stores.
 */
@Serializable
enum class FiveDayForecastWidgetType {
    FIVE_DAY,
    HOURLY,
}
