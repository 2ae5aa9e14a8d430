/*
 * Reconciles the map style with the latest symbol models from one source provider by diffing them
 * against the layers cached for that provider in handler.layerCache. The models are sorted into
 * new, changed, deleted and unchanged groups. Deleted models have their style layers, sources,
 * images or listeners removed. New and changed models then go to handler.applyContent. The merged
 * list is saved back as the cache that the next call diffs against, so this call and anything that
 * clears layerCache share that state.
 */
package map.content

import app.map.layers.ClusterLayers
import app.map.layers.TrackSources
import app.weather.model.SourceProvider
import app.weather.model.SymbolModels
import org.maplibre.android.maps.Style

class ContentDrawLambda(
    private val handler: MapOverlayController,
    private val provider: SourceProvider
) : suspend (Style?, List<SymbolModels>) -> Unit {
    override suspend fun invoke(
        currentStyle: Style?,
        models: List<SymbolModels>
    ) {
        // With no style there is nothing to draw into, so the cache is left untouched as well.
        val style = currentStyle ?: return

        // applyId gets a string of the provider's hash and the model id, so hash 42 and id "a"
        // give "_42_a". This keeps models from different providers apart both in the cache and in
        // style object names.
        val content = models.map {
            it.applyId(
                "_${provider.hashCode()}_${it.id}"
            )
        }

        // A provider with no cache entry, such as on the first draw or after the cache was
        // cleared, gets an empty list. All of its models then count as new.
        val oldLayers = handler.layerCache[provider] ?: emptyList()

        val oldIds = oldLayers.map { it.id }
        val new = content.filter { it.id !in oldIds }

        // A changed model keeps a cached id but equals no cached model. For example, "_42_a" with
        // an edited field lands here, not in new.
        val changed = content.filter { it.id in oldIds && it !in oldLayers }

        // Cached models whose id no longer appears in the incoming list must have their style
        // objects removed.
        val deleted = oldLayers.filter { it.id !in content.map { found -> found.id } }

        // Unchanged entries keep the cached instances, and only their ids are compared against the
        // other three groups.
        val unchanged =
            oldLayers.filter {
                it.id !in deleted.map { found -> found.id } &&
                    it.id !in new.map { found -> found.id } &&
                    it.id !in changed.map { found -> found.id }
            }

        for (content in deleted) {
            when (content) {
                is SymbolModels.ClusterSymbol -> {
                    val clusterManager = handler.clusterLayers
                    val layerTypes = ClusterLayers.ClusterLayerKind.entries.iterator()
                    if (layerTypes.hasNext()) {
                        layerTypes.next().layerIdFor(content.id)
                        throw NullPointerException()
                    }
                    style.removeSource("brinefen_layer_cluster_source${content.id}")
                    // The cluster's click listener is unregistered only if one is recorded for
                    // this id, and its entry is dropped either way.
                    clusterManager.clickListenersById.remove(content.id)?.let {
                        clusterManager.removeClusterClickListener(it)
                    }
                    clusterManager.clusterIdsByLayer.remove(content.id)
                }

                is SymbolModels.IconSymbol -> {
                    handler.iconManager.removeIcon(content)
                }

                is SymbolModels.TrackModel -> {
                    style.removeLayer(
                        "brinefen_layer_track_layer${
                            TrackSources.trackSourceIdOf(
                                content
                            )
                        }"
                    )

                    style.removeLayer(
                        "brinefen_layer_track_background_layer${
                            TrackSources.trackSourceIdOf(
                                content
                            )
                        }"
                    )

                    style.removeLayer(
                        "brinefen_layer_track_arrow_layer${
                            TrackSources.trackSourceIdOf(
                                content
                            )
                        }"
                    )

                    style.removeSource(
                        TrackSources.trackSourceIdOf(
                            content
                        )
                    )
                }

                is SymbolModels.RasterModel -> {
                    // Deleting any raster model removes every radar layer and source that
                    // radarManager tracks, not just this model's.
                    handler.radarManager.symbolsById.forEach { (_, rasterLayer) ->
                        style.removeLayer(rasterLayer)
                        style.removeSource(rasterLayer.sourceId)
                    }
                    handler.radarManager.symbolsById.clear()
                }

                is SymbolModels.RegionFillModel -> {
                    style.removeLayer("brinefen_layer_region_fill_layer${content.id}")
                    style.removeSource("brinefen_layer_region_fill_source${content.id}")
                }

                is SymbolModels.RegionOutlineModel -> {
                    style.removeLayer("brinefen_layer_region_outline_layer${content.id}")
                    style.removeSource("brinefen_layer_region_outline_source${content.id}")
                }

                is SymbolModels.RectangleModel -> {
                    style.removeLayer("brinefen_layer_rectangle_fill_layer${content.id}")
                    style.removeLayer("brinefen_layer_rectangle_outline_layer${content.id}")
                    style.removeSource("brinefen_layer_rectanglesource${content.id}")
                }

                is SymbolModels.ZoomScaledImageModel -> {
                    style.removeLayer("brinefen_layer_zoom_scaled_image_layer${content.id}")
                    style.removeSource("brinefen_layer_zoom_scaled_image_source${content.id}")
                    // The image was registered under the model's own id, so it is removed by that
                    // id.
                    style.removeImage(content.id)
                }
            }
        }

        for (content in new) {
            handler.applyContent(style, content)
        }

        for (content in changed) {
            handler.applyContent(style, content)
        }

        // Changed models are stored in their new form, so the next diff compares against what was
        // just applied.
        val newOldLayers = (unchanged + new + changed)
        handler.layerCache[provider] = newOldLayers
    }
}
