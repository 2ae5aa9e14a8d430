/*
 * Static composition local for RoundSymbol, defaulting to RoundSymbol.EMPTY.
 */
package app.symbols

import androidx.compose.runtime.staticCompositionLocalOf

object RoundSymbols {
    val roundSymbolState = staticCompositionLocalOf { RoundSymbol.EMPTY }
}
