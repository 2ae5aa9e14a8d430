/*
 * Shows a temperature string on a single line at 42 sp in the ambient content color.
 */
package app.weather.ui2

import android.annotation.SuppressLint
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight

@SuppressLint("ComposableNaming")
@Composable
fun drawTemperature(temperatureText: String, modifier: Modifier = Modifier, style: TextStyle = TextStyle()) {
    // The explicit color, size, weight and line height override the same fields in the passed
    // style, so style can only contribute other attributes.
    Text(
        text = temperatureText,
        modifier = modifier,
        color = LocalContentColor.current,
        fontSize = 42.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 42.sp,
        maxLines = 1,
        style = style,
    )
}
