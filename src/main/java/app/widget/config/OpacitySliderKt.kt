/*
 * Shows a label above a Material slider for an integer opacity value, converting the Int to a
 * Float for display and back to an Int on every change.
 */
package app.widget.config

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.SettingsLabel

@Composable
fun OpacitySliderSection(
    value: Int,
    title: String,
    onSetOpacity: (value: Int) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    alpha: Float = 100f
) {
    Column(modifier = modifier) {
        SettingsLabel(title)
        // toInt truncates, so a drag to 49.7 reports 49. The range runs from 0 to alpha, which
        // defaults to 100.
        Slider(
            value = value.toFloat(),
            onValueChange = { onSetOpacity(it.toInt()) },
            valueRange = 0f..alpha,
            enabled = enabled
        )
    }
}
