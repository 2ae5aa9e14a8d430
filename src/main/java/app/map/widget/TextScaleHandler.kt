package app.map.widget

import org.maplibre.android.maps.Style
import org.maplibre.android.style.expressions.Expression
import org.maplibre.android.style.layers.PropertyFactory
import org.maplibre.android.style.layers.SymbolLayer

class TextScaleHandler {
    /** The style (by URI) and the scale last applied to its text sizes. */
    var lastScale: Pair<String, Float>? = null

    /**
     * Scales the text size of every symbol layer of the style to the given text scale. A style
     * seen for the first time holds its own sizes (scale 1); a style already scaled is scaled by
     * the change only.
     */
    fun update(style: Style?, scale: Float) {
        if (style == null || !style.isFullyLoaded) return
        val applied = lastScale?.takeIf { it.first == style.uri }?.second ?: 1f
        if (applied == scale) return
        val factor = scale / applied
        style.layers.filterIsInstance<SymbolLayer>().forEach { layer ->
            val size = layer.textSize
            val expression = size.expression
            if (expression != null) {
                val scaled = NUMBER_PATTERN.replace(expression.toString()) { match ->
                    match.value.toFloatOrNull()?.let { (it * factor).toString() } ?: match.value
                }
                layer.setProperties(PropertyFactory.textSize(Expression.Converter.convert(scaled)))
            } else {
                size.value?.let { layer.setProperties(PropertyFactory.textSize(it * factor)) }
            }
        }
        lastScale = style.uri to scale
    }

    companion object {
        /**
         * Matches runs of digits and dots; negative signs are not captured, so "-2" scales as "2".
         */
        val NUMBER_PATTERN = "([\\d.]+)".toRegex()
    }
}
