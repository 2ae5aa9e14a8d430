/*
 * Draws two filled and outlined circles on the vertical middle line, a smaller one touching the
 * left edge and a larger one to its right. With height 100 and gap 2, the back circle has radius
 * 30 at x 30 and the front circle has radius 40 at x 108, leaving 4 × gap = 8 between their edges.
 */
package app.radar2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

internal class OffsetArrowCanvas(val gap: Float, val orange: Color, val outlineStroke: Stroke) : (DrawScope) -> Unit {
    override fun invoke(p1: DrawScope) {
        val backRadius =  p1.size.height * 0.6f / 2f
        val back =  Offset( backRadius, p1.size.height / 2f )
        val frontRadius =  p1.size.height * 0.8f / 2f
        val frontX =  4 * gap + (2 * backRadius + frontRadius)
        val front =  Offset( frontX, p1.size.height / 2f )
        p1.drawCircle( Color( 0xFFFAE119 ), backRadius, back )
        p1.drawCircle( orange, backRadius, back, style = outlineStroke )
        p1.drawCircle( Color( 0xFFC8AF19 ), frontRadius, front )
        p1.drawCircle( orange, frontRadius, front, style = outlineStroke )
    }
}
