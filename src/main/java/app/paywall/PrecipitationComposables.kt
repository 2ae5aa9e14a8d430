/*
 * Draws the radar precipitation legend as a themed card holding a rain bar and a snow bar.
 * PrecipitationLegend picks the label resources and the file-level color lists and passes them to
 * PrecipitationSection. PrecipitationSection draws the title, one gradient bar and one row of
 * labels. Both read the dark-theme composition local on their own, so a section matches the active
 * palette even when it is used outside the legend.
 */
package app.paywall

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brinefen.mobile.weather.R
import app.theme2.BrinefenColors
import app.theme2.ThemeProvider.LocalDarkTheme as LocalIsDarkTheme
import app.theme2.TypographyDefaults
import app.theme.spacing

/**
 * Composable that shows precipitation legends (rain + snow).
 */
@Composable
fun PrecipitationLegend(modifier: Modifier) {
    // Five rain labels go with four rain color stops, because the labels are spaced by the Row and
    // the colors by the gradient, so the two counts need not match.
    val rainLabels = listOf(
        R.string.precipitation_condition_cloudy,
        R.string.precipitation_condition_light,
        R.string.precipitation_condition_moderate,
        R.string.precipitation_condition_heavy,
        R.string.precipitation_condition_extreme,
    )
    val snowLabels = listOf(
        R.string.precipitation_condition_light,
        R.string.precipitation_condition_moderate,
        R.string.precipitation_condition_heavy,
    )
    // The palette is read from the composition local during composition, so a theme switch
    // recomposes the legend with the other color set.
    val themeColors = if (LocalIsDarkTheme.current) BrinefenColors.darkColors else BrinefenColors.lightColors

    // Modifier order matters here: the first padding sits outside the border, the background is
    // drawn only inside the clipped shape, and the last padding keeps the sections off the card
    // edge.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(spacing().medium)
            .border(2.dp, themeColors.border, MaterialTheme.shapes.small)
            .clip(MaterialTheme.shapes.medium)
            .background(themeColors.surface.copy(alpha = 0.95f))
            .padding(spacing().small),
        verticalArrangement = Arrangement.spacedBy(spacing().medium),
    ) {
        // Rain gradient: cloudy → extreme
        PrecipitationSection(
            title = stringResource(R.string.title_rain),
            labels = rainLabels,
            colors = rainColors,
            modifier = Modifier.fillMaxWidth(),
        )
        // Snow gradient: yellow → brown
        PrecipitationSection(
            title = stringResource(R.string.title_snow),
            labels = snowLabels,
            colors = snowColors,
            modifier = Modifier.fillMaxWidth(fraction = 0.5f),
        )
    }
}

/**
 * Shared composable that renders a gradient bar and corresponding labels.
 */
@Composable
fun PrecipitationSection(
    title: String,
    labels: List<Int>,
    colors: List<Color>,
    modifier: Modifier,
) {
    // The section looks up the theme itself rather than taking it from its caller, so its bar
    // border always follows the current palette.
    val themeColors = if (LocalIsDarkTheme.current) BrinefenColors.darkColors else BrinefenColors.lightColors

    Column(modifier = modifier) {
        Text(
            text = title,
            fontWeight = FontWeight.Bold,
            style = TypographyDefaults.defaultTypography.caption,
        )
        // Gradient bar
        Box(
            modifier = Modifier
                .padding(vertical = 4.dp)
                .height(12.dp)
                .fillMaxWidth()
                .border(1.dp, themeColors.border, MaterialTheme.shapes.large)
                .clip(MaterialTheme.shapes.large)
                .background(brush = Brush.linearGradient(colors = colors)),
        )
        // Labels
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // Labels take their text from string resources at composition time, and each one is
            // kept to a single line so the row height stays fixed.
            labels.forEachIndexed { index, label ->
                Text(
                    text = stringResource(label),
                    style = TypographyDefaults.defaultTypography.footnote.copy(
                        fontSize = 10.sp,
                    ),
                    textAlign = when (index) {
                        // The cases are checked in order, so a list with a single label matches
                        // index 0 first and is aligned to the start. An empty list draws no
                        // labels.
                        0 -> TextAlign.Start
                        // Take the five rain labels as an example: index 0 aligns to the start,
                        // index 4 to the end, and indices 1 to 3 are centered, which lines the
                        // outer labels up with the ends of the bar.
                        labels.lastIndex -> TextAlign.End
                        else -> TextAlign.Center
                    },
                    maxLines = 1,
                )
            }
        }
    }
}

/**
 * The first stop is transparent, so the low end of the rain bar fades into the card background.
 * Brush.linearGradient spaces these four stops evenly along the bar.
 */
val rainColors = listOf(
    Color.Transparent,
    Color(0xFF96FAFA), // light cyan
    Color(0xFF0032FA), // blue
    Color(0xFFFA0000), // red
)

/**
 * There are three snow stops, one for each of the three snow labels. This bar is drawn at half the
 * legend width.
 */
val snowColors = listOf(
    Color(0xFFFAE119), // yellow
    Color(0xFFC8AF19), // ochre
    Color(0xFF7D6419), // brown
)
