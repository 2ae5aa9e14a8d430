package app.map.widget

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonParser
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
                val scaled = scaleSizes(expression.toString()) { match ->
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

        /**
         * Rewrites the numbers of an expression's JSON with [scale], but for the stop inputs (zoom
         * levels) of "interpolate" and "step" and the interpolation type with its base, so only the
         * sizes change.
         */
        fun scaleSizes(json: String, scale: (MatchResult) -> CharSequence): String =
            scaleSizes(JsonParser.parseString(json), scale).toString()

        private fun scaleSizes(json: JsonElement, scale: (MatchResult) -> CharSequence): JsonElement = when {
            json.isJsonArray -> JsonArray().also { scaled ->
                val operator = json.asJsonArray.firstOrNull()?.takeIf { it.isJsonPrimitive }?.asString
                json.asJsonArray.forEachIndexed { index, element ->
                    // ["interpolate", type, input, stop, size, ...] and ["step", input, size, stop, size, ...]
                    val kept = when (operator) {
                        "interpolate" -> index == 2 || index % 2 == 1
                        "step" -> index % 2 == 1
                        else -> false
                    }
                    scaled.add(if (kept) element else scaleSizes(element, scale))
                }
            }
            json.isJsonPrimitive && json.asJsonPrimitive.isNumber ->
                JsonParser.parseString(NUMBER_PATTERN.replace(json.toString(), scale))
            else -> json
        }
    }
}
