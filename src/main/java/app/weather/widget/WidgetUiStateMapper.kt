/*
 * Converts the shared widget state into the serializable widget state case by case. For Success it
 * copies the fields and turns each forecast item into a WeatherItemDto.
 */
package app.weather.widget

fun app.widget.WidgetUiState.toUiState(): FiveDayForecastWidgetUiState {
    return when (this) {
        is app.widget.WidgetUiState.Success -> FiveDayForecastWidgetUiState.Success(
            widgetType,
            locationName,
            items.map { WeatherItemDto(it.formattedDate, it.symbol, it.temperature) },
        )

        app.widget.WidgetUiState.NeedsMigration -> FiveDayForecastWidgetUiState.NeedsMigration
        app.widget.WidgetUiState.Empty -> FiveDayForecastWidgetUiState.Empty
        app.widget.WidgetUiState.Error -> FiveDayForecastWidgetUiState.Error
    }
}
