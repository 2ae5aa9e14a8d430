/*
 * Converts an input chosen by arity: 0 casts the value to String and returns Unit, 1 turns an
 * AnimationVector2D into an IntSize, and any other arity returns Unit.
 */
package app.search.ui

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.unit.IntSize

internal class SearchActionFunction(private val arity: Int) : Function1<Any, Any> {
    override fun invoke(value: Any): Any {
        return when (arity) {
            0 -> {
                value as String
                Unit
            }
            1 -> {
                val raw = value as AnimationVector2D
                // Each axis is rounded, then clamped at zero: for example, v1 = -2.6 rounds to -3
                // and becomes 0.
                val width = processCoord(Math.round(raw.v1))
                val height = processCoord(Math.round(raw.v2))
                IntSize(width, height)
            }
            else -> Unit
        }
    }

    private fun processCoord(coordinate: Int): Int {
        return if (coordinate < 0) 0 else coordinate
    }
}
