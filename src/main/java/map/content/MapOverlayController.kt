/*
 * Keeps a map style filled with overlay content that providers publish. Each provider's flow is
 * combined with the current style, and each model that arrives is sent by its type in applyContent
 * to one of the per-kind managers built here. The style is collected eagerly in the lifecycle
 * scope, so a new style both resets the cache and redraws every registered provider. Raster frames
 * are handled inline: the frame layers recorded in radarManager are diffed against the incoming
 * frame list, so only new frames are added, stale ones are removed and opacity shows the selected
 * one.
 */
package map.content

import org.maplibre.android.plugins.annotation.SymbolManager
import kotlinx.coroutines.CoroutineScope
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import app.map.layers.ClusterLayers
import app.map.layers.ContentManager
import app.map.layers.LayerIds
import app.map.layers.RectangleManager
import app.map.layers.RegionFillManager
import app.map.layers.RegionOutlineManager
import app.map.layers.SymbolIconManager
import app.map.layers.SymbolStore
import app.map.layers.TrackSources
import maplibre.StyleSourceProvider
import app.map3.ClusterMapClickAdder
import app.map3.ClusterMapClickRemover
import app.weather.model.SourceProvider
import app.weather.model.SymbolModels
import app.maplibre.MapLibreNetworkRequestInterceptor
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapView
import org.maplibre.android.maps.Style
import org.maplibre.android.style.layers.RasterLayer
import org.maplibre.android.style.layers.TransitionOptions
import org.maplibre.android.style.sources.RasterSource
import org.maplibre.android.style.sources.TileSet
import org.maplibre.android.style.layers.PropertyValue

/**
 * Creating an instance already starts collecting the style in lifecycleScope, and
 * addContentProvider can be called any number of times after that.
 */
class MapOverlayController(
    mapView: MapView,
    mapLibreMap: MapLibreMap,
    style: StateFlow<Style?>,
    symbolManager: SymbolManager,
    addClusterMapClickListener: ClusterMapClickAdder,
    removeClusterMapClickListener: ClusterMapClickRemover,
    private val lifecycleScope: CoroutineScope,
) {
    /**
     * Fetched from the application's Hilt component through the StyleSourceProvider entry point,
     * using the application context rather than the view's context.
     */
    private val service =
        EntryPointAccessors.fromApplication(
            mapView.context.applicationContext,
            StyleSourceProvider::class.java,
        ).styleSource

    /**
     * Seeded with style.value, which may still be null, so collectors see null until a style
     * loads, while filterNotNull keeps null from reaching the clearing step.
     */
    private val styleState =
        // Each newly loaded style starts without the app's layers, so the cache is cleared for it.
        style.filterNotNull().onEach(ClearStyleLambda(this)).stateIn(
            lifecycleScope,
            SharingStarted.Eagerly,
            style.value,
        )

    val iconManager = SymbolIconManager(mapView.context, symbolManager)
    private val trackSources = TrackSources(mapView.context)
    val clusterLayers =
        ClusterLayers(
            mapView.context,
            mapLibreMap,
            addClusterMapClickListener,
            removeClusterMapClickListener,
        )
    /**
     * Its symbolsById map records, for each raster frame on the map, the layer added for it;
     * applyContent reads and updates that map directly.
     */
    val radarManager = SymbolStore()
    private val regionOutlineManager = RegionOutlineManager()
    private val regionFillManager = RegionFillManager()
    private val rectangleManager = RectangleManager()
    private val contentManager = ContentManager()

    private val iconCache = LinkedHashMap<Any, Any>()
    val layerCache = LinkedHashMap<SourceProvider, List<SymbolModels>>()

    /**
     * Draws what the provider publishes, again on each new list and each new style, until the
     * lifecycle scope ends.
     */
    fun addContentProvider(provider: SourceProvider) {
        // Each call launches its own collection, so registering the same provider twice draws its
        // content twice.
        combine(styleState, provider.source, ContentDrawLambda(this, provider)).launchIn(lifecycleScope)
    }

    fun applyContent(
        style: Style,
        model: SymbolModels,
    ) {
        // Every manager is handed the style of this draw, so content goes into whichever style is
        // current when the provider or style emits.
        when (model) {
            is SymbolModels.IconSymbol -> iconManager.addIcon(style, model)
            is SymbolModels.TrackModel -> trackSources.addTrack(style, model)
            is SymbolModels.ClusterSymbol -> throw NullPointerException()
            is SymbolModels.RasterModel -> {
                val rad = model

                val old = radarManager.symbolsById

                val selectedFrame = rad.selectedFrame

                val newFrameIds = rad.frames

                // Example: if old holds frames A and B and rad.frames is [B, C], toAdd is [C],
                // toRemove is [A], and B keeps the layer it already has.
                val toAdd =
                    newFrameIds
                        .filter {
                            !old.keys.contains(it)
                        }

                // Collected into a separate list first, so the loop below can remove entries from
                // old without iterating over old.keys at the same time.
                val toRemove =
                    old.keys
                        .filter {
                            !newFrameIds.contains(it)
                        }

                // A layer is removed before its source, because until then the layer still refers
                // to that source; the header entry is dropped even when no layer was recorded.
                for (removed in toRemove) {
                    val definition = old.remove(removed)
                    if (definition != null) {
                        style.removeLayer(definition)
                        style.removeSource(definition.sourceId)
                    }
                    MapLibreNetworkRequestInterceptor.extraHeadersByPrefix.remove(removed.key)
                }

                for (added in toAdd) {
                    if (old.keys.contains(added)) continue
                    // Headers for this frame are registered under its key before its source is
                    // added, and removed again when the frame leaves the list.
                    MapLibreNetworkRequestInterceptor.extraHeadersByPrefix.put(added.key, added.headers)
                    val tileUrl = added.radarId
                    // Both ids come from radarId, so the same frame always gets the same ids, and
                    // the LayerIds lookup below matches against this layer id.
                    val sourceId = "brinefen_layer_weather_radar_source_" + tileUrl
                    val layerId = "brinefen_layer_weather_radar_layer_" + tileUrl
                    // Tiles are declared as 512 pixels wide.
                    val source =
                        RasterSource(
                            sourceId,
                            TileSet("", tileUrl),
                            512,
                        )

                    val layer =
                        RasterLayer(
                            layerId,
                            sourceId,
                        ).apply {
                            // Each new frame starts almost invisible and fades over 200 ms with no
                            // delay once its opacity is set below.
                            setProperties(
                                PropertyValue(
                                    "raster-opacity",
                                    0.0001f,
                                ),
                            )
                            setRasterOpacityTransition(
                                TransitionOptions(
                                    200,
                                    0,
                                    true,
                                ),
                            )
                        }

                    style.addSource(source)

                    // Layer ids that follow this layer in the configured order
                    val ids = LayerIds.layerIds.dropWhile { !layer.id.contains(it) }.drop(1)

                    val layerIdsInStyle = style.layers.map { it.id }

                    // First existing style layer matching one of the following ids
                    val itemBelow =
                        ids.firstNotNullOfOrNull { that ->
                            layerIdsInStyle.firstOrNull { existing ->
                                existing.contains(that)
                            }
                        }

                    // Example: if the configured order is [P, Q, R] and the layer id contains Q,
                    // ids is [R], and the layer goes below the first style layer whose id contains
                    // R; if there is none, it is added on top.
                    if (itemBelow != null) {
                        style.addLayerBelow(layer, itemBelow)
                    } else {
                        style.addLayer(layer)
                    }

                    // Recording the layer here lets a later call find this frame in old and skip
                    // re-adding it.
                    old[added] = layer
                }

                // Only the selected frame is visible; the others stay nearly transparent
                for ((key, l) in old) {
                    // Example: with frames B and C and selectedFrame C, C fades to 0.65 and B to
                    // 0.0001 over the 200 ms transition; if no key equals selectedFrame, every
                    // frame stays at 0.0001.
                    l.setProperties(
                        PropertyValue(
                            "raster-opacity",
                            selectedFrame.let {
                                if (key == it) {
                                    0.65f
                                } else {
                                    0.0001f
                                }
                            },
                        ),
                    )
                }
            }
            is SymbolModels.RegionOutlineModel -> regionOutlineManager.addRegion(style, model)
            is SymbolModels.RegionFillModel -> regionFillManager.addRegion(style, model)
            is SymbolModels.RectangleModel -> rectangleManager.addRectangle(style, model)
            is SymbolModels.ZoomScaledImageModel -> contentManager.addContent(style, model)
        }
    }
}
