/*
 * Draws the radar map legend: a row of coloured bars, one per colour-table entry, each labelled
 * with its number, followed by the unit for the current radar type. The colour table and unit are
 * chosen by the radar type in the success state. For precipitation, a centred description appears
 * below. If that text contains the placeholder key, the key is swapped for a fixed-size inline
 * slot defined by the shared map at file level.
 */
package app.radar2

import android.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brinefen.mobile.weather.R
import radar.IncaRadarType
import app.weather.radar.RadarUiState
import app.theme2.BrinefenColors
import app.theme2.ThemeProvider.LocalDarkTheme
import app.theme2.TypographyDefaults
import app.theme2.SpacingLocals
import java.text.NumberFormat
import androidx.compose.ui.graphics.Color as ComposeColor

/**
 * Shared formatter built with the default locale: whole values lose their decimals and longer
 * fractions are cut to two places, so 3.0 becomes "3" and 1.256 becomes "1.26".
 */
val numberFormat: NumberFormat =
    NumberFormat.getNumberInstance().also {
        it.minimumFractionDigits = 0
        it.maximumFractionDigits = 2
    }

/**
 * Its single key is both the marker searched for in the description string and the id given to
 * appendInlineContent. The entry reserves a 32×20 sp slot centred on the text line. Its content
 * lambda is empty.
 */
val inlineContent: Map<String, InlineTextContent> = mapOf(
    Pair(
        "[T]",
        InlineTextContent(
            Placeholder(
                width = 32.sp,
                height = 20.sp,
                placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
            ),
        ) {
        },
    ),
)

@Composable
fun Legend(uiState: RadarUiState.Success, modifier: Modifier) {
    val spacing = SpacingLocals.LocalSpacing.current
    // Keyed on the whole state, so the list is rebuilt only when a different state object arrives,
    // not on every recomposition.
    val colors = remember(uiState) {
        val colorTableEntries = when (uiState.incaRadarType) {
            IncaRadarType.Precipitation -> uiState.inca.precipitationColorTable
            IncaRadarType.Temperature -> uiState.inca.temperatureColorTable
        }
        // Each entry becomes a (label, colour) pair. A null label shows as "0" and a null colour
        // falls back to black. Color.parseColor throws IllegalArgumentException on a string it
        // cannot parse.
        colorTableEntries.map { colorTable ->
            Pair(
                numberFormat.format(colorTable.label ?: 0),
                ComposeColor(Color.parseColor(colorTable.color ?: "#000000")),
            )
        }
    }
    val unitText = when (uiState.incaRadarType) {
        IncaRadarType.Precipitation -> "mm / 15min"
        IncaRadarType.Temperature -> "°C"
    }
    // Dividing by the font scale keeps the legend text at 10sp regardless of the user's font size setting
    val legendTextStyle = TypographyDefaults.defaultTypography.caption1.copy(
        fontSize = (10 / LocalDensity.current.fontScale).sp,
    )

    // Order matters here. The border and clip share the theme's medium shape, and the background
    // is drawn after the clip so its square fill takes on the rounded corners.
    Column(
        modifier = modifier
            .padding(spacing.large)
            .border(
                2.dp,
                MaterialTheme.colorScheme.outline,
                MaterialTheme.shapes.medium,
            )
            .clip(MaterialTheme.shapes.medium)
            .background(
                (if (LocalDarkTheme.current) BrinefenColors.darkColors else BrinefenColors.lightColors).surface.copy(alpha = 0.95f),
                RectangleShape,
            )
            .padding(spacing.medium),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
        ) {
            // Weight 1 lets the bars take all the width the unit column leaves free.
            Row(
                modifier = Modifier
                    .weight(1f),
            ) {
                // Each entry gets an equal-weight column, so every bar has the same width whatever
                // its label.
                colors.forEachIndexed { index, (label, color) ->
                    val shape = when (index) {
                        0 -> RoundedCornerShape(topStart = 8.dp, bottomStart = 8.dp)
                        colors.lastIndex -> RoundedCornerShape(topEnd = 8.dp, bottomEnd = 8.dp)
                        else -> RectangleShape
                    }
                    Column(
                        modifier = Modifier
                            .weight(1f),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Text(
                            text = label,
                            maxLines = 1,
                            style = legendTextStyle,
                        )
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(8.dp)
                                .clip(shape)
                                .background(color, RectangleShape),
                        )
                    }
                }
            }
            // The empty 8 dp box matches the bar height, so the unit text sits level with the
            // labels above the bars.
            Column {
                Text(
                    text = unitText,
                    maxLines = 1,
                    style = legendTextStyle,
                )
                Box(
                    modifier = Modifier
                        .height(8.dp),
                )
            }
        }
        if (uiState.incaRadarType == IncaRadarType.Precipitation) {
            val legendDescription = stringResource(id = R.string.title_rain_map_description)
            val annotatedString = buildAnnotatedString {
                val placeholderKey = inlineContent.keys.first()
                // If the key is missing, the description is added as plain text with no inline
                // slot.
                val index = legendDescription.indexOf(placeholderKey)
                if (index == -1) {
                    append(legendDescription)
                } else {
                    append(legendDescription.substring(0, index))
                    // The key serves as both the inline id and the alternate text. The same map is
                    // then passed to Text below, and Text uses it to place the reserved slot.
                    appendInlineContent(placeholderKey, placeholderKey)
                    append(legendDescription.substring(index + placeholderKey.length))
                }
            }
            Text(
                text = annotatedString,
                modifier = Modifier.padding(top = spacing.medium),
                textAlign = TextAlign.Center,
                inlineContent = inlineContent,
                style = TypographyDefaults.defaultTypography.caption1,
            )
        }
    }
}
