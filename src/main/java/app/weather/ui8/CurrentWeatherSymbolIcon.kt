/*
 * Shows the current weather symbol as a 60 dp icon, padded below by the theme's icon spacing.
 */
package app.weather.ui8

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.content.WeatherSymbol
import app.theme2.SpacingLocals
import com.brinefen.shared.weather.domain.common.model.CurrentWeather

@Composable
fun CurrentWeatherSymbolIcon(currentWeather: CurrentWeather) {
    val context = LocalContext.current
    // Prefers the current forecast's brinefen symbol; if any link in that chain is null, it falls
    // back to the long forecast's symbol, which may itself be null and is passed on as it is.
    val symbol = currentWeather.weather.forecastCurrent?.symbol?.brinefen
        ?: currentWeather.forecastLong?.symbol
    WeatherSymbol(
        context = context,
        symbol = symbol,
        modifier = Modifier
            .padding(bottom = SpacingLocals.current.iconPadding)
            .size(60.dp)
    )
}
