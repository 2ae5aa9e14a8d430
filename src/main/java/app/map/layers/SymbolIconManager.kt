package app.map.layers

import android.content.Context
import app.map.annotation.Annotation2
import app.map.annotation.ClickListener
import app.map.annotation.Symbol2
import app.map.annotation.SymbolManager
import app.weather.model.SymbolModels

class SymbolIconManager(
    val context: Context,
    val symbolManager: SymbolManager
) {
    val iconRegistry = SymbolIconRegistry()
    init {
        // Listeners are registered once per manager; creating a second manager on the same
        // SymbolManager adds a second set.
        symbolManager.addListeners.add(SymbolListener(this))
        symbolManager.dragListeners.add(ColorPickerLambda(this))
        symbolManager.clickListenerList.add(object : ClickListener {
            override fun onClick(annotation: Annotation2) {
                // The lookup result is discarded, so a click has no visible effect here.
                iconRegistry.findIcon(annotation as Symbol2)
            }

            override fun onLongClick(annotation: Annotation2) {
                val symbol = annotation as Symbol2
                iconRegistry.findIcon(symbol)
                iconRegistry.findIcon(symbol)
            }
        })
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
        // refreshed.
        if (symbolId != null) {
            val symbol = iconRegistry.symbolIds.remove(symbolId)
            if (symbol != null) {
                symbolManager.annotationIds.remove(symbol.id)
                symbolManager.clickListeners.removeIfSelected(symbol)
                // Refresh runs only when a symbol was actually removed.
                symbolManager.refresh()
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
