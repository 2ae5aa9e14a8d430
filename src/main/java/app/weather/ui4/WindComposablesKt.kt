/*
 * Renders a wind speed legend: a label followed by one row per wind symbol, each showing the
 * rotated symbol, its knot value and its km/h range. windDirectionSection supplies the table of
 * drawables and texts, windDirectionIcon lays out one row, and windSpeedLabel draws each
 * single-line text.
 */
package app.weather.ui4

import app.theme2.TypographyDefaults
import app.theme2.SpacingLocals
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brinefen.mobile.weather.R

@Composable
fun windDirectionSection(modifier: Modifier) {
    Column(modifier = modifier) {
        Text(
            text = stringResource(id = R.string.wind_symbol_description),
            modifier = Modifier.padding(bottom = SpacingLocals.current.contentSpacing),
            style = TypographyDefaults.defaultTypography.labelStyle,
        )

        // Each row passes the km/h range first and the knot value second; the knot text gets " kn"
        // and the range gets " km/h" appended, so the wind05 row reads "5 kn" then "5-14 km/h".
        windDirectionIcon(R.drawable.wind00, "0", "0", null);
        windDirectionIcon(R.drawable.wind01, "1-5", "1", null);
        windDirectionIcon(R.drawable.wind05, "5-14", "5", null);
        windDirectionIcon(R.drawable.wind10, "14-23", "10", null);
        windDirectionIcon(R.drawable.wind15, "23-32", "15", null);
        windDirectionIcon(R.drawable.wind20, "32-42", "20", null);
        windDirectionIcon(R.drawable.wind25, "42-51", "25", null);
        windDirectionIcon(R.drawable.wind30, "51-60", "30", null);
        windDirectionIcon(R.drawable.wind35, "60-69", "35", null);
        windDirectionIcon(R.drawable.wind40, "69-79", "40", null);
        windDirectionIcon(R.drawable.wind45, "79-88", "45", null);
        windDirectionIcon(R.drawable.wind50, ">88", "50", null);
    }
}


@Composable
fun windSpeedLabel(text: String, modifier: Modifier?) {
    Text(
        text = text,
        modifier = modifier ?: Modifier,
        maxLines = 1,
        style = TypographyDefaults.defaultTypography.labelStyle,
    )
}

@Composable
fun windDirectionIcon(drawableResId: Int, textKmh: String, textKn: String, modifier: Modifier?) {
	// icon dimensions are given in pixels and converted to dp
	val density = LocalDensity.current.density
    // Dividing pixels by density gives dp that map back to the same pixel count on any screen: at
    // density 2.0, 240 px becomes 120 dp and 90 px becomes 45 dp.
    val longSize = (240 / density).dp
    val shortSize = (90 / density).dp
	val spacing = SpacingLocals.current

	Row(
        modifier = Modifier.padding(bottom = spacing.rowSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // rotate only turns the drawn icon by 270 degrees; the icon's layout slot stays longSize
        // wide and shortSize tall.
        Icon(
            painter = painterResource(id = drawableResId),
            contentDescription = null,
            modifier = Modifier
                .width(longSize)
                .height(shortSize)
                .rotate(270f),
            tint = MaterialTheme.colorScheme.onSurface,
        )
        // Giving the knot label the fixed longSize width lines up every km/h label in one column
        // across rows.
        windSpeedLabel("$textKn kn", Modifier.width(longSize));
        windSpeedLabel("$textKmh km/h", null);
    }
}
