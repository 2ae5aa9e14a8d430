/*
 * Builds a location placeholder card. ToggleSection draws the regular weather card content with
 * empty favorite data and a no-op click. LocationCard covers that content with a solid overlay
 * that holds the name and a loading bar.
 */
package app.forecast.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.theme2.SpacingLocals.LocalSpacing
import app.theme2.TypographyDefaults
import app.ui.compose2.WeatherCard.WeatherCardContent
import weather.favorites.FavoriteWeatherDefaults

/**
 * Tapping the card does nothing. With FavoriteWeatherDefaults.empty and highlighted fixed to
 * false, the output varies only with the three flags.
 */
@Composable
fun ToggleSection(
    enabled: Boolean,
    checked: Boolean,
    expanded: Boolean,
    modifier: Modifier = Modifier
) {
    WeatherCardContent(
        onForecastClick = {},
        modifier = modifier,
        favorite = FavoriteWeatherDefaults.empty,
        isCompact = enabled,
        showForecast = checked,
        showForecastData = expanded,
        highlighted = false
    )
}

@Composable
fun LocationCard(
    locationName: String,
    ready: Boolean,
    enabled: Boolean,
    checked: Boolean,
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    textColor: Color = Color.Unspecified
) {
    // Only the placeholder card gives this Box its size. The overlay uses matchParentSize, so it
    // stretches to the card's bounds and paints backgroundColor over its whole area.
    Box(modifier = modifier.fillMaxWidth()) {
        // The arguments are renamed on the way in: ready becomes enabled, enabled becomes checked
        // and checked becomes expanded, which ToggleSection then forwards as isCompact,
        // showForecast and showForecastData.
        ToggleSection(
            enabled = ready,
            checked = enabled,
            expanded = checked
        )

        // Overlay covering the placeholder card underneath
        Row(
            modifier = Modifier
                .matchParentSize()
                .background(color = backgroundColor, shape = RectangleShape),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A blank name drops both the text and its spacer, so a loading card shows only the
            // centred progress bar. A name longer than three lines is ellipsized.
            if (locationName.isNotBlank()) {
                Text(
                    text = locationName,
                    style = TypographyDefaults.defaultTypography.titleLarge,
                    color = textColor,
                    modifier = Modifier.padding(horizontal = LocalSpacing.current.horizontalPadding),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3
                )
                Spacer(Modifier.width(LocalSpacing.current.medium))
            }

            // For example, ready = false, enabled = true and checked = false shows the bar and
            // renders the card underneath as non-compact, with its forecast shown but no forecast
            // data.
            if (!ready) {
                LinearProgressIndicator(
                    color = textColor
                )
            }
        }
    }
}
