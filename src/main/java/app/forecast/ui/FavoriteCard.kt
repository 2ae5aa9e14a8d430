/*
 * Renders one favorite location's forecast card as a centred column: a relative day label, a
 * weather symbol and the temperature range, followed by a forecast row that animates in and out
 * with the expanded flag. The column sits in a Box, and an item wired to the toggle callback is
 * layered over it. DayText is the one-line label style used for the day.
 */
package app.forecast.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.content.WeatherSymbolDefault
import app.content.textShadow
import app.theme2.ThemeProvider.LocalDarkTheme
import app.theme2.SpacingLocals.LocalSpacing
import app.time.formatRelativeDay
import weather.favorites.FavoriteForecast
import app.forecast.ui.FavoriteForecasts.FavoriteForecastItem
import app.forecast.ui.ForecastBadges.ForecastRow

/**
 * The colour comes from LocalContentColor, so the label follows the content colour of its
 * surroundings. Long day names are cut to one ellipsized line instead of wrapping and pushing the
 * symbol down.
 */
@Composable
fun DayText(dayText: String, modifier: Modifier = Modifier) {
    Text(
        dayText, modifier,
        color = LocalContentColor.current,
        fontSize = 13.sp,
        letterSpacing = 0.1.sp,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = TextStyle(shadow = textShadow())
    )
}

@Composable
fun FavoriteCard(
    favoriteForecast: FavoriteForecast,
    isForecastExpanded: Boolean,
    isTabletLayout: Boolean,
    modifier: Modifier = Modifier,
    onToggleFavorite: (FavoriteForecast) -> Unit,
    animateForecastIn: Boolean,
    animateForecastOut: Boolean
) {
    val context = LocalContext.current
    val shape = ShapeDefaults.ExtraSmall

    // This is null when the forecast has no local date. Formatting needs the Android context, so
    // it is read from LocalContext above.
    val dayText = favoriteForecast.localDate?.let { localDate ->
        localDate.formatRelativeDay(context)
    }

    Box(modifier = modifier) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A missing date becomes an empty string, so the label slot and its bottom padding
            // stay in place and the symbol does not shift up.
            DayText(
                dayText = dayText ?: "",
                modifier = Modifier.padding(bottom = LocalSpacing.current.small)
            )

            WeatherSymbolDefault(
                context = LocalContext.current,
                symbol = favoriteForecast.symbol,
                modifier = Modifier.size(56.dp),
                light = LocalDarkTheme.current,
            )

            drawTemperatureRange(
                maxTemperatureFormatted = favoriteForecast.maxTemperatureFormatted,
                minTemperatureFormatted = favoriteForecast.minTemperatureFormatted
            )

            // The row is shown while isForecastExpanded is true, and flipping the flag plays the
            // default enter and exit animations instead of snapping.
            AnimatedVisibility(
                visible = isForecastExpanded
            ) {
                ForecastRow(
                    forecast = favoriteForecast,
                    extendedView = isTabletLayout,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = LocalSpacing.current.extraSmall)
                        .weight(1f)
                        .then(
                            // Square off the corners on one side of the shape
                            if (animateForecastIn) {
                                // animateForecastIn is checked first, so when both flags are true
                                // only the end corners are squared. With neither flag set, no clip
                                // is added.
                                Modifier.clip(
                                    shape.copy(topEnd = CornerSize(0.dp), bottomEnd = CornerSize(0.dp))
                                )
                            } else if (animateForecastOut) {
                                Modifier.clip(
                                    shape.copy(topStart = CornerSize(0.dp), bottomStart = CornerSize(0.dp))
                                )
                            } else {
                                Modifier
                            }
                        )
                )
            }
        }

        // Drawn after the column inside the Box, so it sits on top of the column content.
        FavoriteForecastItem(
            favoriteForecast = favoriteForecast,
            onSelect = onToggleFavorite
        )
    }
}
