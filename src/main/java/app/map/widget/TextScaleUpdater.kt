/*
 * Rescales text-size and icon-size on each symbol layer of a style to mapScale. The change is
 * relative to the scale last stored in the shared TextScaleHandler for the same style URI. The new
 * scale is recorded before any layer is changed. Expression sizes go through
 * TextScaleHandler.scaleSizes with TextSizeScaler or IconSizeScaler, which keeps zoom stops and
 * interpolation bases as they are. Constant sizes are simply multiplied.
 */
package app.map.widget

import org.maplibre.android.maps.Style
import org.maplibre.android.style.expressions.Expression
import org.maplibre.android.style.layers.PropertyValue
import org.maplibre.android.style.layers.SymbolLayer

class TextScaleUpdater(private val handler: TextScaleHandler) {
    suspend operator fun invoke(style: Style?, mapScale: Float) {
        style ?: return

        // If (uri, 1.5) is stored and mapScale is 3, the factor is 2. With a different URI the
        // base is 1, so the factor is 3.
        val previousScaleFactor: Float = handler.lastScale?.takeIf { it.first == style.uri }?.second ?: 1f
        val scaleFactor = mapScale.div(previousScaleFactor)
        // Written before the layers are touched, so the record already holds mapScale if a layer
        // update throws.
        handler.lastScale = Pair(style.uri, mapScale)

        style.layers.filterIsInstance<SymbolLayer>().forEach { layer ->
            with(layer) {
                // Expressions are scaled by rewriting the numbers in their JSON, but for zoom stops
                // and interpolation bases, so only the sizes change.
                if (textSize.isExpression) {
                    // ["interpolate",["linear"],["zoom"],10,12,16,20] with factor 2 keeps stops 10
                    // and 16 and turns sizes 12 and 20 into 24.0 and 40.0.
                    val scaledTextSize = textSize.expression!!.toString()
                        .let { TextScaleHandler.scaleSizes(it, TextSizeScaler(scaleFactor)) }
                        .let { Expression.Converter.convert(it) }
                    setProperties(PropertyValue("text-size", scaledTextSize))
                } else {
                    val textSize = getTextSize()
                    if (textSize.value != null && !textSize.isExpression) {
                        // A constant 14 with factor 2 becomes 28.0.
                        setProperties(PropertyValue("text-size", (textSize.value as Number).toFloat() * scaleFactor))
                    }
                }

                // Icon sizes follow the same route as text, using IconSizeScaler.
                if (iconSize.isExpression) {
                    val scaledIconSize = iconSize.expression!!.toString()
                        .let { TextScaleHandler.scaleSizes(it, IconSizeScaler(scaleFactor)) }
                        .let { Expression.Converter.convert(it) }
                    setProperties(PropertyValue("icon-size", scaledIconSize))
                } else {
                    val iconSize = getIconSize()
                    if (iconSize.value != null && !iconSize.isExpression) {
                        setProperties(PropertyValue("icon-size", (iconSize.value as Number).toFloat() * scaleFactor))
                    }
                }
            }
        }
    }
}
