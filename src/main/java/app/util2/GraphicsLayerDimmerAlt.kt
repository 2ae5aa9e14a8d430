/*
 * Graphics layer block that sets alpha to 0.99 on any layer it is applied to.
 */
package app.util2

import androidx.compose.ui.graphics.GraphicsLayerScope

private class GraphicsLayerDimmerAlt : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayerScope: GraphicsLayerScope) {
        with(graphicsLayerScope) {
            alpha = 0.99f
        }
    }
}
