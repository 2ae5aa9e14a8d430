/*
 * Draws a forecast row as a column of stacked badges: sun values, then rain or snow values, then
 * an optional red strip driven by the wind index. Each badge tints a fixed base colour by using
 * its percent index as the alpha, and a missing index leaves the background transparent. The gap
 * between badges comes from the theme's extraSmall spacing, and extendedView controls whether the
 * strip shows.
 */
package app.forecast.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import weather.favorites.FavoriteForecast
import app.theme2.SpacingLocals.LocalSpacing

internal object ForecastBadges {
    val BadgeSpacing = 4.dp

    /**
     * Delegates rendering to StyledText, which always draws at 12sp. fontSize therefore only picks
     * the weight: 12f gives Bold and 9.5f gives Medium.
     */
    @Composable
    fun TemperatureBadge(
        text: String,
        fontSize: Float,
        percent: Int?,
        modifier: Modifier = Modifier
    ) {
        // A null percent falls back to Color.Transparent; otherwise the percent becomes the alpha, so 40
        // gives alpha 0.4 and values above 100 are not clamped here.
        val color = percent?.let {
            Color(0xFF009BFF).copy(alpha = it / 100f)
        } ?: Color.Transparent

        TextLabels.StyledText(
            text = text,
            modifier = modifier.background(
                color,
                RectangleShape
            ),
            // Larger amounts are rendered with the heavier weight
            fontWeight = if (fontSize >= 10f) FontWeight.Bold else FontWeight.Medium,
        )
    }

    /**
     * Uses the same alpha tinting as TemperatureBadge on a yellow base, and the percent also
     * drives the text colour. With a null percent the text keeps the ambient content colour.
     */
    @Composable
    fun PrecipitationBadge(
        text: String,
        percent: Int?,
        modifier: Modifier = Modifier
    ) {
        val color = percent?.let {
            Color(0xFFFFD203).copy(alpha = it / 100f)
        } ?: Color.Transparent
        TextLabels.StyledText(
            text = text,
            modifier = modifier.background(
                color,
                RectangleShape
            ),
            color = percent?.let {
                val contentColor = LocalContentColor.current
                // Only percentages strictly above 50 switch the text to Color.Black; exactly 50
                // keeps the ambient content color.
                if (it > 50) Color.Black
                else contentColor
            } ?: LocalContentColor.current
        )
    }

    @Composable
    fun ForecastRow(
        forecast: FavoriteForecast,
        modifier: Modifier,
        extendedView: Boolean
    ) {
        val spacing = LocalSpacing.current.extraSmall

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(spacing)
        ) {
            // The sun fields feed PrecipitationBadge, and toInt converts the index before it
            // becomes the alpha percent.
            PrecipitationBadge(
                forecast.sunString,
                forecast.sunIndex?.toInt(),
                modifier = Modifier
            )
            // A missing precipitation amount becomes 0f, which always selects the Medium weight.
            TemperatureBadge(
                forecast.rainSnowString,
                forecast.precipitation ?: 0f,
                forecast.precipitationIndex?.toInt(),
                modifier = Modifier
            )
            // The strip animates in and out as extendedView changes, using AnimatedVisibility's
            // default fade-and-expand transitions.
            AnimatedVisibility(visible = extendedView) {
                ChanceBadge(forecast, Modifier)
            }
        }
    }

    /**
     * Draws only a full-width tinted rectangle with no text. windIndex is turned into an alpha the
     * same way, so 30 gives 0.3, and null gives Color.Transparent.
     */
    @Composable
    fun ChanceBadge(item: FavoriteForecast, modifier: Modifier) {
        val percent = item.windIndex
        val color = percent?.let {
            Color(0xFFE02020).copy(alpha = it.toInt() / 100f)
        } ?: Color.Transparent
        return Box(
            modifier
                .fillMaxWidth()
                .background(
                    color,
                    RectangleShape
                )
                .clipToBounds()
        )
    }
}
