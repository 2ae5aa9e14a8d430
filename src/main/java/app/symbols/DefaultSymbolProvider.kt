/*
 * Maps a symbol name to a drawable through a static lookup table.
 */
package app.symbols

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import app.weather.background.BackgroundDrawables

/**
 * The symbol provider used when none is provided: the background drawable of the symbol name
 * ("clear", "rain1_night", ...), from the app's background drawables; null for an unknown name.
 */
class DefaultSymbolProvider : SymbolProvider {
    /**
     * A missing key yields null from the map, and ?.let then skips painterResource, so no resource
     * is loaded for an unknown name.
     */
    @Composable
    override fun resolveSymbol(symbol: String): Painter? =
        BackgroundDrawables.drawableMap[symbol]?.let { painterResource(it) }
}
