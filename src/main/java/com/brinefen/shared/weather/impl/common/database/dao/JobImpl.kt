/*
 * Function object that chooses its work by kind. Kind 0 inserts a list through the
 * WeatherLocationWeatherStationDao_Impl held in state1, using the SQLite connection passed in. Any
 * other kind is a graphics layer block that builds a clip shape for a linked text range from the
 * latest layout in the state held by s4_2. It then applies that shape to the layer.
 */
package com.brinefen.shared.weather.impl.common.database.dao

import androidx.compose.ui.graphics.AndroidPath as p0_2
import androidx.compose.ui.graphics.GraphicsLayerScope as u1_2
import androidx.compose.ui.text.AnnotatedString as c_2
import androidx.compose.ui.text.TextLayoutResult as n2_2
import app.ui.adapters.s4_2
import app.ui.adapters.t4_2
import androidx.sqlite.SQLiteConnection as b_2

// Shared function object; kind selects which body runs.
class JobImpl(
    val kind: Int,
    val state1: Any?,
    val state2: Any?
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return WeatherLocationWeatherStationDao_Impl.insertWeatherLocationWeatherStationsConnection(
                this.state1 as WeatherLocationWeatherStationDao_Impl,
                this.state2 as List<*>,
                p1 as b_2
            )
            else -> {
                val linkScope = this.state1 as s4_2
                val range = this.state2 as c_2.c_3
                val layerScope = p1 as u1_2
                val initialText = linkScope.b
                val layoutState = linkScope.a
                val layout = layoutState.value as n2_2?
                var shape: t4_2? = null
                val layoutText = layout?.a?.a
                var path: p0_2? = null
                // Only clip while the current layout still belongs to the same text.
                if (initialText == layoutText) {
                    val currentLayout = layoutState.value as n2_2?
                    if (currentLayout != null) {
                        val multiParagraph = currentLayout.b
                        // s4_2.c maps the stored range onto the current layout, and a null result
                        // leaves path null, so no shape is set on the layer.
                        val updatedRange = s4_2.c(range, currentLayout)
                        if (updatedRange != null) {
                            val end = updatedRange.c
                            val start = updatedRange.b
                            path = currentLayout.j(start, end)
                            val firstBox = currentLayout.b(start)
                            // Taking end - 1 means the box is read at the range's last character
                            // rather than just past it.
                            val lastIndex = end - 1
                            val lastBox = currentLayout.b(lastIndex)
                            // The left edge is the smaller of the two boxes only when start and
                            // lastIndex get the same multiParagraph.d value; if they differ, as
                            // when the range wraps onto another line, left is 0f.
                            val left = if (multiParagraph.d(start) == multiParagraph.d(lastIndex)) Math.min(lastBox.a, firstBox.a) else 0.0f
                            val top = firstBox.b
                            val leftBits = left.toRawBits().toLong()
                            // Packs (left, top) into one long and flips the sign of both halves.
                            path.q((top.toRawBits().toLong() and 0xffffffffL or (leftBits shl 32)) xor (Long.MIN_VALUE or 0x80000000L))
                        }
                    }
                }
                if (path != null) {
                    shape = t4_2(path)
                }
                // The layer is changed only when a path was built, and then it gets both the shape
                // and the true flag.
                if (shape != null) {
                    layerScope.z(shape)
                    layerScope.u(true)
                }
                return Unit
            }
        }
    }
}
