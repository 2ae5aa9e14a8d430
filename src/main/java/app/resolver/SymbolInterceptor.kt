/*
 * Both lookups are composable and must be called during composition, so implementations may use
 * composition locals or painterResource while resolving.
 */
package app.resolver

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

/**
 * Resolves a weather symbol name to its image, and to a fallback image when the symbol itself has
 * none; null when it knows no image for the name (SymbolProviders' default resolves nothing).
 */
interface SymbolInterceptor {
    @Composable
    fun resolveSymbol(symbol: String): Painter?

    @Composable
    fun resolveFallbackSymbol(symbol: String): Painter?
}
