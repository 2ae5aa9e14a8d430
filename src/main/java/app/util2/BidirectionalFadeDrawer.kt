/*
 * Fades the left and right edges of composed content to transparent. horizontalFadingEdges draws
 * into an offscreen layer and runs BidirectionalFadeDrawer. The drawer draws the content first,
 * then paints two horizontal gradients with DstOut, each removing layer pixels in proportion to
 * its alpha. Offscreen compositing keeps that erasing inside the layer.
 */
package app.util2

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp

private class BidirectionalFadeDrawer(
    private val fadeWidth: Dp,
) : (ContentDrawScope) -> Unit {

    override fun invoke(drawContentScope: ContentDrawScope) {
        with(drawContentScope) {
            drawContent()

            // Edges are in pixels: a 300 px wide layer with fadeWidth 40 px gives top 40 and
            // bottom 260, so only 0..40 and 260..300 fade.
            val top = fadeWidth.toPx()
            val bottom = size.width - fadeWidth.toPx()

            drawRect(
                brush = Brush.horizontalGradient(
                    colors = listOf(Color.Black, Color.Transparent),
                    endX = top,
                ),
                blendMode = BlendMode.DstOut,
            )

            drawRect(
                brush = Brush.horizontalGradient(
                    colors = listOf(Color.Transparent, Color.Black),
                    startX = bottom,
                ),
                blendMode = BlendMode.DstOut,
            )
        }
    }
}

/** Fades the left and right edges of the content out over fadeWidth each. */
fun androidx.compose.ui.Modifier.horizontalFadingEdges(fadeWidth: Dp): androidx.compose.ui.Modifier =
    graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
        .drawWithContent(BidirectionalFadeDrawer(fadeWidth))
