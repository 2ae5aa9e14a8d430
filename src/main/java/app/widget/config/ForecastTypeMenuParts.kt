/*
 * Builds the forecast-type picker of the widget configuration. The menu's open flag is a
 * MutableState owned by the caller, and the button, the menu's dismissal and the menu content all
 * read and write that same flag. The two internal helpers render a menu entry's label and its lock
 * icon.
 */
package app.widget.config

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.components.Caption
import app.components.TextButton
import app.widget.FiveDayForecastWidgetType
import com.brinefen.mobile.weather.R

/**
 * The forecast type picker: a caption, a button with the current type that opens the menu, and
 * the menu of all types.
 */
@Composable
fun ForecastTypeContent(
    forecastTypeLabel: String,
    expanded: MutableState<Boolean>,
    onSetSelectedWidgetType: (FiveDayForecastWidgetType) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Caption(stringResource(R.string.widget_config_forecast_type))
        // The button flips the flag, so a second tap closes an open menu.
        TextButton(
            text = forecastTypeLabel,
            expanded = expanded.value,
            onClick = { expanded.value = !expanded.value },
            modifier = Modifier.fillMaxWidth(),
        )
        // A tap outside the menu or the back action closes it through onDismissRequest.
        // ForecastTypeMenuContent gets the flag too and returns a function of the menu's
        // ColumnScope, which is called here with that scope.
        DropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false },
            content = { ForecastTypeMenuContent(onSetSelectedWidgetType, expanded)(this) },
        )
    }
}

/**
 * Shows a type's label as resolved by the composable ForecastTypeLabel extension.
 */
@Composable
internal fun ForecastTypeMenuLabel(type: FiveDayForecastWidgetType) {
    Text(type.ForecastTypeLabel())
}

/**
 * Marks a type that needs pro with a lock.
 */
@Composable
internal fun ForecastTypeMenuTrailing(enabled: Boolean) {
    // The lock appears only when enabled is true; otherwise no trailing content is drawn. Its null
    // content description leaves it out of accessibility.
    if (enabled) {
        Icon(Icons.Filled.Lock, contentDescription = null)
    }
}
