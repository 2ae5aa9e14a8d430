/*
 * Renders a max and min temperature on one line, for example "21°" followed by a smaller, dimmer
 * "/14°".
 */
package app.forecast.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

@Composable
fun drawTemperatureRange(
    maxTemperatureFormatted: String,
    minTemperatureFormatted: String,
    modifier: Modifier = Modifier,
) {
    Row(modifier = modifier) {
        Text(
            text = maxTemperatureFormatted,
            color = LocalContentColor.current,
            fontSize = 13.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // The slash is added here, so callers pass bare formatted values, and alpha 0.8 on the
        // inherited content color de-emphasizes the minimum.
        Text(
            text = "/$minTemperatureFormatted",
            color = LocalContentColor.current.copy(alpha = 0.8f),
            fontSize = 11.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
