/*
 * Holds a static composition local for OutlineSymbol that defaults to OutlineSymbol.EMPTY when
 * nothing is provided.
 */
package app.symbols

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object OutlineSymbols {
    val outlineSymbolState: ProvidableCompositionLocal<OutlineSymbol> = staticCompositionLocalOf {
        OutlineSymbol.EMPTY
    }
}
