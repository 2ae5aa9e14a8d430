package app.adapters

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp

object ResultAdapterHolder {
    /**
     * Shared instance built once on first access of this object; its default is 0.dp (what
     * ZeroValueProvider builds).
     */
    val resultAdapter  = staticCompositionLocalOf { 0.dp }
}
