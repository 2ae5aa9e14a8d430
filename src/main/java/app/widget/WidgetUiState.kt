/*
 * Describes what a widget shows: titled forecast items, nothing, an error, or a migration-needed
 * state.
 */
package app.widget

sealed class WidgetUiState {
    data class Success(
        val widgetType: FiveDayForecastWidgetType,
        val locationName: String,
        val items: List<WeatherItem>,
    ) : WidgetUiState()

    data object Empty : WidgetUiState()

    data object Error : WidgetUiState()

    data object NeedsMigration : WidgetUiState()
}
