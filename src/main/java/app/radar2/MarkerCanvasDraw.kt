/*
 * Draws the position marker as an unfilled circle around a fixed center.
 */
package app.radar2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

internal class MarkerCanvasDraw(val offset: Offset) : (DrawScope) -> Unit {
    override fun invoke(p1: DrawScope) {
        val color =  markerColor
        // markerSize serves as the radius, so the circle is 32 dp across; both sizes are converted
        // with the scope's density.
        val radius =  with(p1) { markerSize.toPx() }
        val center = offset
        val style =  Stroke(width = with(p1) { strokeWidth.toPx() })
        p1.drawCircle(color = color, radius = radius, center = center, style = style)
    }
}
