/*
 * Draws a one-line label over a thin horizontal bar that is anchored left or right by a
 * LayoutDirection passed in as the orientation. LabeledBar clamps the percentage, aligns the label
 * and passes the rest to OrientationBox. OrientationBox turns the percentage into a share of its
 * measured width and picks the shape and alignment for the anchored side.
 */
package app.weather.ui9

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import theme.AppTextStyles
import app.theme.spacing

/**
 * Expects percent in 0..100, which LabeledBar ensures. Larger values would make the bar wider than
 * the available space.
 */
@Composable
fun OrientationBox(
    percent: Int,
    color: Color,
    orientation: LayoutDirection,
    modifier: Modifier = Modifier,
) {
    BoxWithConstraints {
        // Computes the width as a fraction of the measured maximum width: 40 percent of 200 dp
        // gives 80 dp. It is recomputed whenever the percent or the constraints change.
        val barWidth = remember(percent, maxWidth) {
            percent.toFloat() / 100 * maxWidth
        }
        // The free end of the bar gets the tip radius, the anchored end the base radius.
        val shape = when (orientation) {
            // The argument order is topStart, topEnd, bottomEnd, bottomStart, so the end corners
            // get the base radius here. The end is the anchored side under CenterEnd alignment.
            LayoutDirection.Rtl -> RoundedCornerShape(
                spacing.barTipRadius,
                spacing.barBaseRadius,
                spacing.barBaseRadius,
                spacing.barTipRadius,
            )
            LayoutDirection.Ltr -> RoundedCornerShape(
                spacing.barBaseRadius,
                spacing.barTipRadius,
                spacing.barTipRadius,
                spacing.barBaseRadius,
            )
        }

        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = when (orientation) {
                LayoutDirection.Rtl -> Alignment.CenterEnd
                LayoutDirection.Ltr -> Alignment.CenterStart
            },
        ) {
            Box(
                modifier = Modifier
                    .height(4.dp)
                    .width(barWidth)
                    .background(color, shape),
            )
        }
    }
}

/**
 * Takes an unclamped percent: 120 draws a full bar and -5 draws none. The text is the bar's colour
 * and sits on the anchored side.
 */
@Composable
fun LabeledBar(
    text: String,
    percent: Int,
    color: Color,
    orientation: LayoutDirection,
    modifier: Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = when (orientation) {
            LayoutDirection.Rtl -> Alignment.End
            LayoutDirection.Ltr -> Alignment.Start
        },
    ) {
        Text(
            text = text,
            color = color,
            textAlign = when (orientation) {
                LayoutDirection.Rtl -> TextAlign.End
                LayoutDirection.Ltr -> TextAlign.Start
            },
            fontSize = 10.sp,
            overflow = TextOverflow.Visible,
            maxLines = 1,
            style = AppTextStyles.barLabel,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 2.dp, vertical = 1.dp),
        )
        OrientationBox(
            percent = percent.coerceIn(0..100),
            color = color,
            orientation = orientation,
        )
    }
}
