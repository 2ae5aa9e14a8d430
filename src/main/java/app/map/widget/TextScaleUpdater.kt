package app.map.widget

import com.google.gson.JsonArray
import org.maplibre.android.maps.Style
import org.maplibre.android.style.layers.SymbolLayer

class TextScaleUpdater(private val handler: TextScaleHandler) {
    suspend operator fun invoke(style: Style?, mapScale: Float) {
        style ?: return

        // Sizes are already scaled by the last applied value, so only the ratio is applied; going
        // from 1.5 to 2.0 multiplies by about 1.333.
        val previousScaleFactor: Float = handler.lastScale?.takeIf { it.first == style.i() }?.second ?: 1f
        // The stored scale resets to 1 when the style id differs, because a new style carries
        // unscaled sizes.
        val scaleFactor = mapScale.div(previousScaleFactor)
        // Stored before the layers change, so the next call divides by this scale.
        handler.lastScale = Pair(style.i(), mapScale)

        style.layers.filterIsInstance<SymbolLayer>().forEach { layer ->
            with(layer) {
                // Expressions are scaled by rewriting every number in their JSON, which includes
                // zoom stops as well as sizes.
                if (g().b()) {
                    val scaledTextSize = g().a()!!.toString()
                        .replace(TextScaleHandler.NUMBER_PATTERN, TextSizeScaler(scaleFactor))
                        .let { xv.a_2.a_3.a(xv.a_2.a_3.a.b(JsonArray::class.java, it) as JsonArray) }
                    d(yv.a_2("text-size", scaledTextSize))
                } else {
                    val textSize = g()
                    // Constant values are scaled directly; a null value is skipped so the default
                    // size stays.
                    if (textSize.b != null && !textSize.b()) {
                        d(yv.a_2("text-size", (g().b as Number).toFloat() * scaleFactor))
                    }
                }

                if (e().b()) {
                    val scaledIconSize = e().a()!!.toString()
                        .replace(TextScaleHandler.NUMBER_PATTERN, IconSizeScaler(scaleFactor))
                        .let { xv.a_2.a_3.a(xv.a_2.a_3.a.b(JsonArray::class.java, it) as JsonArray) }
                    d(yv.a_2("icon-size", scaledIconSize))
                } else {
                    val iconSize = e()
                    if (iconSize.b != null && !iconSize.b()) {
                        d(yv.a_2("icon-size", (e().b as Number).toFloat() * scaleFactor))
                    }
                }
            }
        }
    }
}
