/*
 * Erases the top of drawn content with a vertical black-to-transparent DstOut gradient placed by
 * the two fractions.
 */
package app.util2

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

internal class FadingEdgeDrawer(
    startFraction: Float,
    endFraction: Float,
) : (ContentDrawScope) -> Unit {

    private val startFraction: Float
    private val endFraction: Float

    init {
        this.startFraction = startFraction
        this.endFraction = endFraction
    }

    override fun invoke(drawContentScope: ContentDrawScope) {
        with(drawContentScope) {
            drawContent()

            // Both stops scale with height: at 200 px, fractions 0.5 and 0.25 put black at y =
            // -100 and transparent at y = 50, so row 0 is one third erased and rows below 50 stay
            // intact.
            val left = -size.height * startFraction
            val right = size.height * endFraction
            drawRect(
                brush = Brush.verticalGradient(
                    listOf(Color.Black, Color.Transparent),
                    startY = left,
                    endY = right,
                ),
                blendMode = BlendMode.DstOut,
            )
        }
    }
}
