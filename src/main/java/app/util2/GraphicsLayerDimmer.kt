/*
 * Used as a graphicsLayer block, it sets the layer's alpha to 0.99, just under full opacity.
 */
package app.util2

import androidx.compose.ui.graphics.GraphicsLayerScope

private class GraphicsLayerDimmer : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayerScope: GraphicsLayerScope) {
        with(graphicsLayerScope) {
            alpha = 0.99f
        }
    }
}
