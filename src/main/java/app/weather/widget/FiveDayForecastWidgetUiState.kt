/*
 * Serializable widget state with four cases: a loaded forecast (Success) and three cases without
 * items, for migration, no data and failure.
 */
package app.weather.widget

import app.widget.FiveDayForecastWidgetType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class FiveDayForecastWidgetUiState {

    /**
     * The explicit serial name fixes the type string written for this case, so encoded data must
     * carry exactly that string to decode as Success.
     */
    @Serializable
    @SerialName("com.brinefen.mobile.weather.feature.widgets.fiveDayForecast.configuration.data.FiveDayForecastWidgetUiState.Success")
    data class Success(
        val widgetType: FiveDayForecastWidgetType,
        val locationName: String,
        val items: List<WeatherItemDto>,
    ) : FiveDayForecastWidgetUiState()

    @Serializable
    data object NeedsMigration : FiveDayForecastWidgetUiState()

    @Serializable
    data object Empty : FiveDayForecastWidgetUiState()

    @Serializable
    data object Error : FiveDayForecastWidgetUiState()
}
