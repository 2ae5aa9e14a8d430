package app.map.layers

import android.content.Context
import app.weather.model.SymbolModels
import org.maplibre.android.maps.Style
import org.maplibre.android.plugins.annotation.Symbol
import org.maplibre.android.plugins.annotation.SymbolManager
import org.maplibre.android.plugins.annotation.SymbolOptions

class SymbolIconManager(
    val context: Context,
    val symbolManager: SymbolManager
) {
    val iconRegistry = SymbolIconRegistry()
    init {
        // Listeners are registered once per manager; creating a second manager on the same
        // SymbolManager adds a second set.
        symbolManager.addClickListener { annotation ->
                // The lookup result is discarded, so a click has no visible effect here.
                iconRegistry.findIcon(annotation as Symbol)
                false
        }
        symbolManager.addLongClickListener { annotation ->
                val symbol = annotation as Symbol
                iconRegistry.findIcon(symbol)
                iconRegistry.findIcon(symbol)
                false
        }
    }

    /**
     * Places the icon as a symbol whose image is the icon's key, and pairs the icon's id with the
     * symbol so clicks and removal can find each other.
     */
    fun addIcon(style: Style, icon: SymbolModels.IconSymbol) {
        val symbol = symbolManager.create(
            SymbolOptions().withLatLng(icon.position).withIconImage(iconKeyOf(icon)),
        )
        iconRegistry.iconsByKey[icon.id] = icon
        iconRegistry.symbolIdBiMap.put(icon.id, symbol.id)
        iconRegistry.symbolIds[symbol.id] = symbol
    }

    /**
     * Removal order matters: the key-to-id pairing must be removed before the symbol id can be
     * found, and the symbol is needed to clear the manager's own entries.
     */
    fun removeIcon(icon: SymbolModels.IconSymbol) {
        val key = icon.id
        iconRegistry.iconsByKey.remove(key)
        val symbolId = iconRegistry.symbolIdBiMap.removeByKey(key)
        // An icon with no paired symbol is only dropped from the registry; the manager is not
        // updated.
        if (symbolId != null) {
            val symbol = iconRegistry.symbolIds.remove(symbolId)
            if (symbol != null) {
                // The manager drops the symbol and redraws its source only when a symbol was
                // actually removed.
                symbolManager.delete(symbol)
            }
        }
    }
    companion object {
        /**
         * A Placeholder kind has no key and throws, so callers must pass only icons holding a
         * value.
         */
        fun iconKeyOf(icon: SymbolModels.IconSymbol): String = when (val kind = icon.kind) {
            is SymbolModels.IconSymbol.Kind.Placeholder -> throw NullPointerException()
            is SymbolModels.IconSymbol.Kind.Value -> kind.value.toString()
        }
    }
}
