/*
 * Turns the available and selected weather maps into a raster layer list that a map renderer reads
 * through SourceProvider, and also declares the radar card's screen state. A combine of a
 * visibility flag and both map flows is launched in the given scope when the object is built. Each
 * emission overwrites mutableMaps, so source stays empty until the first combined value arrives
 * and then follows the inputs for as long as the scope is active.
 */
package app.paywall

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import app.weather.model.SourceProvider
import app.weather.model.SymbolModels
import app.weather.model.WeatherMap
import android.net.Uri
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class WeatherRadarMapState(
    scope: kotlinx.coroutines.CoroutineScope,
    availableWeatherMaps: StateFlow<List<WeatherMap>>,
    selectedWeatherMap: StateFlow<WeatherMap?>,
) : SourceProvider {
    val mutableMaps: MutableStateFlow<List<SymbolModels>> = MutableStateFlow(emptyList())
    /**
     * The same MutableStateFlow object is exposed under both names, so a write through either one
     * is seen through the other.
     */
    override val source: MutableStateFlow<List<SymbolModels>> = mutableMaps

    init {
        val visibility = MutableStateFlow(true)
        combine(
            visibility,
            availableWeatherMaps,
            selectedWeatherMap,
        ) { visible, allMaps, selectedMap ->
            if (!visible) {
                mutableMaps.value = emptyList()
                return@combine
            }
            // With no selection, group is null and the layer list is cleared. As an example, three
            // available maps plus one selection give a single RasterModel with three frames, and
            // the selected frame is built from the chosen map's host, url and headers.
            val group = selectedMap?.let { selectedMap ->
                SymbolModels.RasterModel(
                    id = "weatherRadar",
                    selectedFrame = SymbolModels.RasterModel.Frame(
                        key = selectedMap.host,
                        radarId = selectedMap.url,
                        headers = selectedMap.httpHeaders,
                    ),
                    frames = allMaps.map { map ->
                        SymbolModels.RasterModel.Frame(
                            key = map.host,
                            radarId = map.url,
                            headers = map.httpHeaders,
                        )
                    },
                )
            }
            mutableMaps.value = listOfNotNull(group)
        }.launchIn(scope)
    }

    /**
     * The radar card's screen state.
     */
    data class ScreenState(
        val isPro: Boolean,
        val mapSnapshot: Uri?,
        val selectedWeatherOverlay: Uri?,
        val weatherRadarSliderUiModel: WeatherRadarSliderState,
        val effects: Flow<NavigationEvent>,
        val eventSink: (UiEvent) -> Unit,
    ) {
        /**
         * This default is a free, idle state: it has no images, its effects flow completes without
         * emitting, and its event sink ignores every event.
         */
        constructor() : this(
            isPro = false,
            mapSnapshot = null,
            selectedWeatherOverlay = null,
            weatherRadarSliderUiModel = WeatherRadarSliderState.Idle,
            effects = emptyFlow(),
            eventSink = {},
        )
    }
}
