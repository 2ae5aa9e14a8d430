/*
 * Draws two images side by side in a vertically centered row, the logo followed by a badge,
 * optionally tinting both with the same color.
 */
package app.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import app.theme2.SpacingLocals.LocalSpacing
import com.brinefen.mobile.weather.R

@Composable
fun BrandLogo(modifier: Modifier = Modifier, color: Color? = Color.LightGray) {
    // Both images share one tint filter; without a color they keep their own colors
    val colorFilter = if (color == null) {
        null
    } else {
        // The remember call is keyed on color, so the ColorFilter is rebuilt only when the color
        // changes and is reused across recompositions with the same color.
        remember(color) {
            // With SrcIn, each image keeps its own alpha shape while its pixels take the tint
            // color. With the default LightGray, both images render as flat light gray
            // silhouettes.
            ColorFilter.tint(color, BlendMode.SrcIn)
        }
    }

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only the logo gets end padding, which gives the small spacing gap before the badge.
        Image(
            painter = painterResource(R.drawable.ic_brinefen_logo),
            contentDescription = null,
            modifier = Modifier.padding(end = LocalSpacing.current.small),
            colorFilter = colorFilter,
        )

        Image(
            painter = painterResource(R.drawable.ic_probadge_white),
            contentDescription = null,
            colorFilter = colorFilter,
        )
    }
}
