package app.adapters

import androidx.compose.runtime.staticCompositionLocalOf
import app.theme2.BrinefenSpacing

object ErrorAdapterHolder {
    /**
     * Shared instance built once on first access of this object; its default is the normal spacing
     * (what ConfiguredValueProvider builds).
     */
    val errorAdapter = staticCompositionLocalOf { BrinefenSpacing().normal }
}
