/*
 * Declares a single composable lookup from a symbol name to a painter; an implementation may
 * return null when it cannot resolve the name.
 */
package app.symbols

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

/**
 * Gives the image of a weather symbol name (the current weather's background, resolved by
 * weather.ui2.showCurrentWeather); null when there is none.
 */
interface SymbolProvider {
    @Composable
    fun resolveSymbol(symbol: String): Painter?
}
