/*
 * Draws a small rounded grey handle bar, and a full-width coloured strip that holds that bar at
 * its bottom center. The strip's top corner radius is read from LocalSpacing's small value, so it
 * follows the theme's spacing.
 */
package weather.ui.summary

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme2.SpacingLocals.LocalSpacing

@Composable
fun showDivider() {
    // A fixed 42 by 5 dp pill; the 6 dp radius is larger than half the 5 dp height, so the shape
    // scales it down and the ends come out fully round.
    Box(
        modifier =
            Modifier
                .height(5.dp)
                .width(42.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(Color(0x88444444)),
    )
}

// Colored strip with rounded top corners and a small bar at its bottom center
@Composable
fun showColoredDivider(
    color: Color,
    modifier: Modifier = Modifier,
) {
    // The clip is applied before the background, so the colour is cut by the rounded top corners
    // while the bottom corners stay square.
    Box(
        modifier =
            modifier
                .height(12.dp)
                .fillMaxWidth()
                .clip(
                    RoundedCornerShape(
                        topStart = LocalSpacing.current.small,
                        topEnd = LocalSpacing.current.small,
                    ),
                )
                .background(color),
        contentAlignment = Alignment.BottomCenter,
    ) {
        showDivider()
    }
}
