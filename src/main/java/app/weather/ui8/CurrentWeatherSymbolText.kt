/*
 * Renders one shadowed, medium-weight title line that describes the current weather.
 */
package app.weather.ui8

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import app.content.textShadow
import com.brinefen.shared.weather.domain.common.model.CurrentWeather

@Composable
fun CurrentWeatherSymbolText(currentWeather: CurrentWeather) {
    // Uses the current forecast's symbol text, else the long forecast's symbolText, else an empty
    // string, so Text always receives a non-null value.
    val text = currentWeather.weather.forecastCurrent?.symbol?.text
        ?: currentWeather.forecastLong?.symbolText
        ?: ""
    Text(
        text = text,
        color = LocalContentColor.current,
        fontWeight = FontWeight.Medium,
        style = MaterialTheme.typography.titleMedium
            .copy(shadow = textShadow()),
    )
}
