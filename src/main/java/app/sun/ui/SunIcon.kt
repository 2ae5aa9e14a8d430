/*
 * Draws a full-width canvas of fixed height with a faint half-circle track, a coloured arc over it
 * from the left end whose length follows the progress, and the sun icon at the matching point on
 * the curve. All geometry comes from the canvas size at draw time, so the arc rescales with the
 * width.
 */
package app.sun.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.brinefen.mobile.weather.R
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * The sun's arc over the day (SunProgressAndMoonPhase): a half circle from sunrise on the left to
 * sunset on the right, the part of the day already passed drawn in the sun's colour, and the sun at
 * [sunProgress] (0 at sunrise, 1 at sunset) along it. The progress is also the node's progress
 * semantics.
 */
@Composable
fun SunIcon(
    sunProgress: Float,
    modifier: Modifier = Modifier,
) {
    // Resolved before the Canvas because painterResource is composable and the DrawScope block is
    // not.
    val sun = painterResource(R.drawable.sunmoon_sun)
    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .height(96.dp)
            .semantics { progressBarRangeInfo = ProgressBarRangeInfo(sunProgress, 0f..1f) },
    ) {
        val iconSize = 24.dp.toPx()
        // The circle's centre sits on the bottom edge, and the radius leaves half an icon of room
        // above the top. For example, at 360 by 96 px with a 24 px icon, min(180, 96) − 12 gives
        // 84.
        val radius = min(size.width / 2, size.height) - iconSize / 2
        val center = Offset(size.width / 2, size.height)
        val arcTopLeft = Offset(center.x - radius, center.y - radius)
        val arcSize = Size(radius * 2, radius * 2)
        val stroke = Stroke(width = 2.dp.toPx())
        // Angles run clockwise from three o'clock, so starting at 180 and sweeping 180 traces the
        // upper half from left to right. Passing false for useCenter keeps it an open stroke.
        drawArc(Color.White.copy(alpha = 0.3f), 180f, 180f, false, arcTopLeft, arcSize, style = stroke)
        // This arc has the same start as the track, so a progress of 0.5 sweeps 90 degrees and
        // stops at the top. The progress is used as given and is not clamped to 0..1.
        drawArc(Color(0xFFFFC107), 180f, 180f * sunProgress, false, arcTopLeft, arcSize, style = stroke)
        // Progress 0 puts the sun at the arc's left end (angle pi), 1 at its right end (angle 0).
        val angle = PI * (1 - sunProgress)
        val sunX = center.x + radius * cos(angle).toFloat()
        val sunY = center.y - radius * sin(angle).toFloat()
        // Shifts by half the icon so that the icon's centre, not its corner, lands on the curve.
        // At progress 0.5 in the example above, the centre is at (180, 12).
        translate(sunX - iconSize / 2, sunY - iconSize / 2) {
            with(sun) { draw(Size(iconSize, iconSize)) }
        }
    }
}
