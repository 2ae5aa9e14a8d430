/*
 * Draws one day's wind table cell. DayWindContent spreads a day's forecast fields into WindCell,
 * which branches on the wind system the unit formatter reports. For symbols, it looks up a
 * drawable by name at runtime and rotates it by the wind direction. For every other system, it
 * picks the matching speed string and shows it above the direction text, in a colour chosen from
 * the theme and the wind index.
 */
package app.weather.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.theme2.ThemeProvider.LocalDarkTheme
import app.ui.compose3.DrawableResolver
import com.brinefen.shared.weather.domain.common.model.WeatherForecastLong
import units.LocalUnitFormatter
import weather.model.WindSystem
import weather.ui.lambdas.WindSpeedLabel

/**
 * The day table's wind cell for one day: the day's wind texts, wind symbol, direction text, wind
 * index and direction, in the order the interval rows hand them to [WindCell].
 */
@Composable
fun DayWindContent(wfl: WeatherForecastLong) {
    // The final null is the modifier; WindCell falls back to a bare Modifier wherever it receives
    // null.
    WindCell(
        wfl.windTextKmh,
        wfl.windTextBft,
        wfl.windTextMs,
        wfl.windTextKn,
        wfl.symbolWind,
        wfl.windDirectionText,
        wfl.windIndex,
        wfl.windDirection,
        null,
    )
}

/**
 * One wind cell: the wind speed text in the unit the user picked (km/h, Beaufort, m/s, knots) over
 * the direction text. With wind symbols picked, the art named by the forecast's wind symbol, turned
 * by the wind direction (as the daily rows of the first generation load their wind icon by name);
 * no art under that name leaves the cell empty. The text turns white above a wind index of 50 (the
 * cell's background is tinted by the index) or in dark theme, as in the value cells.
 */
@Composable
fun WindCell(
    kmh: String?,
    bft: String?,
    ms: String?,
    kn: String?,
    symbol: String?,
    directionText: String?,
    windIndex: Int?,
    direction: Float?,
    modifier: Modifier?,
) {
    val windSystem = LocalUnitFormatter.current.unitSystem.windSystem
    val isDarkTheme = LocalDarkTheme.current
    // White is chosen when the theme is dark or the index is above 50. For example, an index of 50
    // stays black, 51 turns white, and a null index counts as 0.
    val color = remember(windIndex) { if (isDarkTheme || (windIndex ?: 0) > 50) Color.White else Color.Black }
    if (windSystem == WindSystem.Symbols) {
        val context = LocalContext.current
        // The lookup is remembered per symbol string, and a null symbol also ends as 0.
        val drawableId = remember(symbol) { symbol?.let { DrawableResolver.getDrawableId(context, it) } ?: 0 }
        // An empty Box still applies the caller's modifier, so any size or weight it carries keeps
        // the cell's slot in the row.
        if (drawableId == 0) {
            Box(modifier ?: Modifier)
        } else {
            // The image is symbolSize.dp in size and is rotated by the direction in degrees, or 0
            // when the direction is unknown. rotate turns the image about its own centre.
            Image(
                painter = painterResource(drawableId),
                contentDescription = directionText,
                modifier = (modifier ?: Modifier).size(symbolSize.dp).rotate(direction ?: 0f),
            )
        }
        // The early return stops the symbol branch from also drawing the speed label.
        return
    }
    // The when cannot see Symbols here because of the return above. KilometersPerHour and any
    // other system fall through to the km/h text.
    val speed = when (windSystem) {
        WindSystem.Beaufort -> bft
        WindSystem.MetersPerSecond -> ms
        WindSystem.Knots -> kn
        else -> kmh
    }
    // A missing speed shows a dash, and a missing direction text gives a label with no second
    // line.
    WindSpeedLabel(AnnotatedString(speed ?: "-"), directionText?.let { AnnotatedString(it) }, color, modifier ?: Modifier)
}
