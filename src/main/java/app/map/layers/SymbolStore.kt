package app.map.layers

import org.maplibre.android.plugins.annotation.Symbol

class SymbolStore {
    /**
     * Mutable and unsynchronized; keyed by symbol id.
     */
    val symbolsById = mutableMapOf<Long, Symbol>()
}
