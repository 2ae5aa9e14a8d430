/*
 * Names six kinds of cluster layer and keeps per-cluster bookkeeping: which cluster each layer id
 * belongs to, the cluster features, and a map click listener per id. Of the constructor arguments,
 * only the click-listener remover is kept, exposed as a property.
 */
package app.map.layers

import android.content.Context
import app.map3.ClusterMapClickAdder
import app.map3.ClusterMapClickRemover
import app.bridge.LayerIdBuilder
import org.maplibre.android.maps.MapLibreMap

class ClusterLayers(
    context: Context,
    mapLibreMap: MapLibreMap,
    addClusterMapClickListener: ClusterMapClickAdder,
    removeClusterMapClickListener: ClusterMapClickRemover
) {
    companion object {
        const val NONE = 0
    }

    enum class ClusterLayerKind(private val layerIdPrefix: String) {
        ClusterLayerSmall("_small"),
        ClusterLayerMedium("_medium:"),
        ClusterLayerLarge("_large:"),
        ClusterCountLayer("_count"),
        UnclusteredLayer("_unclustered"),
        UnclusteredIconLayer("_unclustered_icon");

        /**
         * Each kind passes its own suffix with the shared cluster prefix and the cluster id to
         * LayerIdBuilder.
         */
        fun layerIdFor(clusterId: String): String =
            LayerIdBuilder.buildId("brinefen_layer_cluster", layerIdPrefix, clusterId)
    }

    val removeClusterClickListener = removeClusterMapClickListener

    /**
     * These three maps are mutable, unsynchronized and keyed by string ids; nothing here fills or
     * clears them.
     */
    val clusterIdsByLayer = mutableMapOf<String, String>()
    val clusterFeatures = mutableMapOf<String, Any>()
    val clickListenersById = mutableMapOf<String, MapLibreMap.OnMapClickListener>()
}
