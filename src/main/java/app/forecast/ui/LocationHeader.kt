/*
 * Shows a location's title and elevation in an info card, with the current temperature as the
 * card's content. One text style is shared by the title and the temperature, so both get the
 * shadow together, and only when highlighted.
 */
package app.forecast.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.content.textShadow
import app.weather.ui2.drawTemperature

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
    val textStyle = TextStyle(shadow = if (highlighted) shadow else null)
    drawInfoCard(
        locationName, elevationFormatted, modifier, isFavorite,
        titleStyle = textStyle
    ) {
        drawTemperature(
            temperatureFormatted,
            style = textStyle
        )
    }
}
