/*
 * Lays out a settings row: a label that takes the width the switch leaves, then the switch, both
 * centred vertically. The switch shows isDisplayed and hands each toggle to the callback without
 * keeping state of its own.
 */
package app.widget.config

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.components.SettingsLabel
import com.brinefen.mobile.weather.R

/**
 * Switch row that turns the location name on the widget on or off.
 */
@Composable
fun IsLocationNameDisplayed(
    isDisplayed: Boolean,
    onSetIsLocationNameDisplayed: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SettingsLabel(stringResource(R.string.widget_config_title_in_background), Modifier.weight(1f))
        // The switch is controlled: it changes position only once the caller passes the new
        // isDisplayed back.
        Switch(checked = isDisplayed, onCheckedChange = onSetIsLocationNameDisplayed)
    }
}
