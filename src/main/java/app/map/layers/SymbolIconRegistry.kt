package app.map.layers

import app.map.annotation.Symbol2
import maplibre.PairedCache
import app.weather.model.SymbolModels

class SymbolIconRegistry {
    val iconsByKey = mutableMapOf<String, SymbolModels.IconSymbol>()
    val symbolIds = mutableMapOf<Long, Symbol2>()
    val symbolIdBiMap = PairedCache<String, Long>()

    fun findIcon(symbol: Symbol2): SymbolModels.IconSymbol? {
        val id = symbol.id
        // Returns null when no key is paired with this symbol's id; a paired key with no icon
        // entry also yields null.
        val primaryKey = symbolIdBiMap.getByValue(id) ?: return null
        return iconsByKey[primaryKey]
    }
}
