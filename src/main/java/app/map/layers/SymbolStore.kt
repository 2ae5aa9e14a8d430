package app.map.layers

import app.map.annotation.Symbol2

class SymbolStore {
    /**
     * Mutable and unsynchronized; keyed by symbol id.
     */
    val symbolsById = mutableMapOf<Long, Symbol2>()
}
