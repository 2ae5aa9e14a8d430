package weathercard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.common.LocalContentPadding
import app.theme.spacing
import app.util2.conditional
import app.weather.ui8.CurrentWeatherSymbolIcon
import app.weather.ui8.CurrentWeatherSymbolText
import app.weather.ui8.CurrentWeatherTemperature
import app.weather.ui8.CurrentWeatherTimeText
import com.brinefen.shared.weather.domain.common.model.CurrentWeather

/**
 * Default width for the card, used when callers don't pass their own weatherCardWidth.
 */
object CurrentWeatherCard {

    val cardWidth: Dp = 280.dp

    /**
     * Lays out the weather symbol in a first row, then time, symbol text and temperature in a
     * second row.
     */
    @Composable
    /**
     * @param modifier Modifiers, NOTE: if the modifier implies a width modifier, the value of #weatherCardWidth has to match the given width
     * @param weatherCardWidth Card width
     * @param leadingContent Content shown at the start of the first row
     */
    fun WeatherCard(
        currentWeather: CurrentWeather,
        modifier: Modifier = Modifier,
        weatherCardWidth: Dp? = cardWidth,
        leadingContent: @Composable () -> Unit = {},
    ) {
        // The width modifier is applied after fillMaxWidth, so it overrides it. When
        // weatherCardWidth is null, the width modifier is skipped and the card fills the width.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .conditional(condition = weatherCardWidth != null, { width(weatherCardWidth!!) })
                .padding(horizontal = LocalContentPadding.current, vertical = spacing.verticalPadding),
            verticalArrangement = Arrangement.Center,
        ) {

            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Caller content comes before the icon, so it sits at the row's start.
                leadingContent()
                CurrentWeatherSymbolIcon(currentWeather = currentWeather)
            }

            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Time and symbol text stack vertically to the left of the temperature.
                Column {
                    CurrentWeatherTimeText(currentWeather = currentWeather)
                    CurrentWeatherSymbolText(currentWeather = currentWeather)
                }

                CurrentWeatherTemperature(currentWeather)
            }
        }

    }


}
