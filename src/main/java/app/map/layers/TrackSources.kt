package app.map.layers

import app.util.IdFormatter
import app.weather.model.SymbolModels

/**
 * Source ids for tracks.
 */
object TrackSources {
    /**
     * Combines the fixed source name with the track id, so tracks with equal ids share one source
     * id.
     */
    fun trackSourceIdOf(track: SymbolModels.TrackModel): String {
        return IdFormatter.concat("brinefen_layer_track_source", track.id)
    }
}
