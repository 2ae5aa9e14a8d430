/*
 * Shows the given string as plain text inside a row.
 */
package app.weather.ui6

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.WeatherTextOrLabelContent(content: String) {
    Text(text = "$content")
}
