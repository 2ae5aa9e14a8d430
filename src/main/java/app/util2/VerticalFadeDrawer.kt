/*
 * Erases drawn content along a horizontal transparent-to-black DstOut gradient whose two stops
 * scale with the content's width.
 */
package app.util2

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

private class VerticalFadeDrawer(
    topFraction: Float,
    bottomFraction: Float,
) : (ContentDrawScope) -> Unit {

    private val topFraction: Float
    private val bottomFraction: Float

    init {
        this.topFraction = topFraction
        this.bottomFraction = bottomFraction
    }

    override fun invoke(drawContentScope: ContentDrawScope) {
        with(drawContentScope) {
            drawContent()

            // A negative topFraction counts as 0 and bottomFraction is clamped to 0..1: width 200
            // with 0.1 and 0.3 gives top -20 and bottom 60.
            val top = -size.width * topFraction.coerceAtLeast(0f)
            val bottom = size.width * bottomFraction.coerceIn(0f, 1f)
            drawRect(brush = Brush.horizontalGradient(listOf(Color.Transparent, Color.Black), startX = top, endX = bottom), blendMode = BlendMode.DstOut)
        }
    }
}
