package app.map.layers

import app.weather.model.SymbolModels
import org.maplibre.android.style.layers.RasterLayer

class SymbolStore {
    /**
     * Mutable and unsynchronized; the raster layer of each radar frame on the map, keyed by frame.
     */
    val symbolsById = mutableMapOf<SymbolModels.RasterModel.Frame, RasterLayer>()
}
