/*
 * Links placed icons to their map symbols through three maps: icons by icon id, symbols by symbol
 * id, and a two-way cache between the two ids.
 */
package app.map.layers

import org.maplibre.android.plugins.annotation.Symbol
import maplibre.PairedCache
import app.weather.model.SymbolModels

class SymbolIconRegistry {
    val iconsByKey = mutableMapOf<String, SymbolModels.IconSymbol>()
    val symbolIds = mutableMapOf<Long, Symbol>()
    val symbolIdBiMap = PairedCache<String, Long>()

    fun findIcon(symbol: Symbol): SymbolModels.IconSymbol? {
        val id = symbol.id
        // A symbol with no paired icon id yields null.
        val primaryKey = symbolIdBiMap.getByValue(id) ?: return null
        return iconsByKey[primaryKey]
    }
}
