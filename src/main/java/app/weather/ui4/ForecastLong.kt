package app.weather.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.common.LocalContentPadding
import app.weather.ui.showTemperatureRow
import com.brinefen.shared.weather.domain.common.model.WeatherForecastLong

@Composable
fun ForecastLong(weatherForecastLong: WeatherForecastLong, modifier: Modifier) {
    Column(modifier = modifier) {
        // Zero content padding here keeps the temperature row from adding its own inner padding
        // inside this column.
        CompositionLocalProvider(LocalContentPadding provides 0.dp) {
            Row {
                // Weight 1 lets the single row fill the full width, and the outline is left off so
                // only the values show.
                showTemperatureRow(
                    weatherForecastLong = weatherForecastLong,
                    showSnowLine = true,
                    modifier = Modifier.weight(1f),
                    enabled = false
                )
            }
        }
    }
}
