/*
 * Offers a composition local for the symbol provider and an interceptor that resolves nothing.
 */
package app.symbols

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.painter.Painter
import app.resolver.SymbolInterceptor

object SymbolProviders {

    /**
     * Defaults to a new DefaultSymbolProvider, but the type is nullable, so a caller may provide
     * null.
     */
    val symbolProvider: ProvidableCompositionLocal<SymbolProvider?> = staticCompositionLocalOf {
        DefaultSymbolProvider()
    }

    /**
     * Both methods return null for every symbol, so this interceptor never supplies a painter.
     */
    val symbolInterceptor: SymbolInterceptor = object :
        SymbolInterceptor {
        @Composable
        override fun resolveSymbol(symbol: String): Painter? = null

        @Composable
        override fun resolveFallbackSymbol(symbol: String): Painter? = null
    }

}
