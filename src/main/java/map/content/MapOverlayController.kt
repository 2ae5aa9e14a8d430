package map.content

import annotations.SymbolManager
import coroutines.FlowScope
import app.weather.injection.EntryPointResolver
import flows.SharedStyleFlow
import flows.StartPolicy
import flows.StyleFlow
import flows.toState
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
import mapscreen.MapScreen.ClusterMapClickAdder
import mapscreen.MapScreen.ClusterMapClickRemover
import app.weather.model.SymbolModels
import app.maplibre.MapLibreNetworkRequestInterceptor
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapView
import org.maplibre.android.maps.Style
import org.maplibre.android.style.layers.RasterLayer
import org.maplibre.android.style.layers.TransitionOptions
import org.maplibre.android.style.sources.RasterSource
import org.maplibre.android.style.sources.TileSet
import properties.LayerProperty
import strings.IdFormatter

class MapOverlayController(
    mapView: MapView,
    mapLibreMap: MapLibreMap,
    style: SharedStyleFlow,
    symbolManager: SymbolManager,
    addClusterMapClickListener: ClusterMapClickAdder,
    removeClusterMapClickListener: ClusterMapClickRemover,
    private val lifecycleScope: FlowScope,
) {
    private val service =
        EntryPointResolver.get(
            mapView.context.applicationContext,
            StyleSourceProvider::class.java,
        ).getStyleSource()

    private val styleState =
        StyleFlow(style) { }.toState(
            lifecycleScope,
            StartPolicy.Eagerly,
            style.value,
        )

    private val iconManager = SymbolIconManager(mapView.context, symbolManager)
    private val trackSources = TrackSources(mapView.context)
    private val clusterLayers =
        ClusterLayers(
            mapView.context,
            mapLibreMap,
            addClusterMapClickListener,
            removeClusterMapClickListener,
        )
    private val radarManager = SymbolStore()
    private val regionOutlineManager = RegionOutlineManager()
    private val regionFillManager = RegionFillManager()
    private val rectangleManager = RectangleManager()
    private val contentManager = ContentManager()

    private val iconCache = LinkedHashMap<Any, Any>()
    private val layerCache = LinkedHashMap<Any, Any>()

    fun applyContent(
        style: Style,
        model: SymbolModels,
    ) {
        when (model) {
            is SymbolModels.IconSymbol -> iconManager.addIcon(style, model)
            is SymbolModels.TrackModel -> trackSources.addTrack(style, model)
            is SymbolModels.ShapeModel -> throw NullPointerException()
            is SymbolModels.RadarContent -> {
                val rad = model

                // This is the store's live map, not a copy, so removals and insertions below
                // change it in place and the opacity pass later sees the updated set.
                val old = radarManager.symbolsById

                val selectedFrame = rad.selectedFrame

                val newFrameIds = rad.frames

                val toAdd =
                    newFrameIds
                        .filter {
                            !old.keys.contains(it)
                        }

                val toRemove =
                    old.keys
                        .filter {
                            !newFrameIds.contains(it)
                        }

                // Frames are removed before new ones are added, so a frame that left the list
                // never shares the style with its replacement.
                for (removed in toRemove) {
                    val definition = old.remove(removed)
                    if (definition != null) {
                        style.removeLayer(definition)
                        style.removeSource(definition.sourceId)
                    }
                    // The header entry is dropped even when no layer was stored for the frame, so
                    // the header map never keeps prefixes of frames that are no longer listed.
                    MapLibreNetworkRequestInterceptor.extraHeadersByPrefix.remove(removed.key)
                }

                for (added in toAdd) {
                    // toAdd was computed against the map before this loop; if the same frame
                    // appears twice in the frame list, its first pass already stored it, and this
                    // check stops a second source and layer with the same ids.
                    if (old.keys.contains(added)) continue
                    // Headers are registered before the source is added, so tile requests for the
                    // new source can already find them by prefix.
                    MapLibreNetworkRequestInterceptor.extraHeadersByPrefix.put(added.key, added.headers)
                    val tileUrl = added.radarId
                    val sourceId = IdFormatter.format("brinefen_layer_weather_radar_source_", tileUrl)
                    val layerId = IdFormatter.format("brinefen_layer_weather_radar_layer_", tileUrl)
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
                            // New layers start almost transparent; the final loop sets the real
                            // opacity for every frame, the new ones included.
                            d(
                                LayerProperty(
                                    "raster-opacity",
                                    0.0001f,
                                ),
                            )
                            // A 200 ms transition with no delay fades each opacity change instead
                            // of switching at once.
                            e(
                                TransitionOptions(
                                    200,
                                    0,
                                    true,
                                ),
                            )
                        }

                    style.addSource(source)

                    // Layer ids that follow this layer in the configured order
                    val ids = LayerIds.ordered.dropWhile { !layer.id.contains(it) }.drop(1)

                    val layerIdsInStyle = style.layers.map { it.id }

                    // First existing style layer matching one of the following ids
                    val itemBelow =
                        ids.firstNotNullOfOrNull { that ->
                            layerIdsInStyle.firstOrNull { existing ->
                                existing.contains(that)
                            }
                        }

                    // The layer is placed relative to the first existing style layer matching a
                    // later id; with no such layer it is added on top.
                    if (itemBelow != null) {
                        style.c(layer, itemBelow)
                    } else {
                        style.addLayer(layer)
                    }

                    // The map entry is written only after the source and layer are in the style,
                    // so every stored frame has both.
                    old[added] = layer
                }

                // Only the selected frame is visible; the others stay nearly transparent
                for ((key, l) in old) {
                    l.d(
                        LayerProperty(
                            "raster-opacity",
                            selectedFrame.let {
                                // When selectedFrame matches no key, every frame stays at 0.0001
                                // and none is shown.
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
            is SymbolModels.RegionOutline -> regionOutlineManager.addRegion(style, model)
            is SymbolModels.RegionFill -> regionFillManager.addRegion(style, model)
            is SymbolModels.Rectangle -> rectangleManager.addRectangle(style, model)
            is SymbolModels.ContentItem -> contentManager.addContent(style, model)
        }
    }
}
