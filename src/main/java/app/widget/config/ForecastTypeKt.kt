/*
 * Shows the forecast-type choice for the widget. ForecastTypeSection turns the configured widget
 * type into a localized label. It passes that label, a remembered expanded flag and the selection
 * callback to ForecastTypeContent, which is given an onSurface content tint. ForecastTypeLabel
 * maps each enum value to its string resource.
 */
package app.widget.config

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.theme.LocalContentTint
import app.widget.FavoritesUiState
import app.widget.FiveDayForecastWidgetType
import com.brinefen.mobile.weather.R

@Composable
fun ForecastTypeSection(
    uiState: FavoritesUiState.SuccessState,
    onSetSelectedWidgetType: (FiveDayForecastWidgetType) -> Unit,
    modifier: Modifier
) {
    // Starts collapsed. The MutableState itself is passed down so that the menu can close itself
    // by writing false.
    val expanded = remember { mutableStateOf(false) }
    val forecastTypeLabel = uiState.widgetConfiguration.fiveDayForecastWidgetType.ForecastTypeLabel()
    CompositionLocalProvider(LocalContentTint provides MaterialTheme.colorScheme.onSurface) {
        ForecastTypeContent(
            forecastTypeLabel = forecastTypeLabel,
            expanded = expanded,
            onSetSelectedWidgetType = onSetSelectedWidgetType
        )
    }
}

@Composable
fun FiveDayForecastWidgetType.ForecastTypeLabel(): String {
    // The when has no else branch, so adding an enum entry fails to compile until that entry gets
    // a label.
    return when (this) {
        FiveDayForecastWidgetType.FIVE_DAY -> stringResource(R.string.widget_config_forecast_type_days)
        FiveDayForecastWidgetType.HOURLY -> stringResource(R.string.widget_config_forecast_type_hourly)
    }
}
