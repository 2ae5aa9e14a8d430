package app.forecast.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.content.textShadow
import app.weather.ui2.TemperatureText

@Composable
fun LocationHeader(
    locationName: String,
    elevationFormatted: String,
    temperatureFormatted: String,
    modifier: Modifier = Modifier,
    isFavorite: Boolean,
    highlighted: Boolean
) {
    val shadow = textShadow()
    // The shadow applies only when highlighted; otherwise the style carries no shadow at all.
    val textStyle = TextStyle(shadow = if (highlighted) shadow else null)
    // The style is passed to the row; the temperature (TemperatureText) draws with its own shadow.
    drawInfoCard(
        locationName, elevationFormatted, modifier, isFavorite,
        titleStyle = textStyle
    ) {
        TemperatureText.DrawTemperature(
            temperatureFormatted
        )
    }
}
