/*
 * Holds a static composition local for StrokeSymbol that defaults to StrokeSymbol.EMPTY when
 * nothing is provided.
 */
package app.symbols

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object StrokeSymbols {

    val strokeSymbolState: ProvidableCompositionLocal<StrokeSymbol> = staticCompositionLocalOf {
        StrokeSymbol.EMPTY
    }

}
