/*
 * Draws the current temperature, formatted by the unit formatter taken from the composition
 * locals.
 */
package app.weather.ui8

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import units.LocalUnitFormatter
import app.weather.ui2.drawTemperature
import com.brinefen.shared.weather.domain.common.model.CurrentWeather

@Composable
fun CurrentWeatherTemperature(currentWeather: CurrentWeather, modifier: Modifier = Modifier) {
    val temperatureCelsius = currentWeather.weather.forecastCurrent?.temperature?.valueCelsius
    // With no current Celsius value, the long forecast's tmax is converted to Float and shown
    // instead; if that is missing too, null is passed to formatTemperature.
    if (temperatureCelsius == null) {
        drawTemperature(
            LocalUnitFormatter.current.formatTemperature(
                currentWeather.forecastLong?.tmax?.toFloat(),
                false
            ), modifier
        )
    } else {
        drawTemperature(
            LocalUnitFormatter.current.formatTemperature(temperatureCelsius, false),
            modifier
        )
    }
}
