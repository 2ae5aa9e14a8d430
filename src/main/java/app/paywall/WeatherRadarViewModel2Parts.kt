/*
 * Supplies the pieces that a radar view model assembles. These are a marker layer built from an
 * optional position, a camera flow derived from the country area, and two composable bodies. One
 * body turns the map state holder and the play preferences into slider state. The other combines
 * the camera, map state, marker layer and legend flag into the radar UI state with its event
 * handler. The bodies are returned as lambdas, so a caller can run them repeatedly and each run
 * reads the latest collected values. DataFlowWeatherRadarPagingSource calls load once at
 * construction and delegates to that flow.
 */
package app.paywall

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.geo.LocationCoordinate2DImpl
import app.map2.MapProjection
import app.map2.MapProjectionImpl
import app.metrics.Dimensions
import app.weather.model.SourceProvider
import app.weather.model.SymbolModels
import app.weather.model.WeatherMap
import area.CountryAreaProvider
import com.brinefen.shared.weather.domain.common.WeatherDefaults
import com.brinefen.shared.weather.impl.weatherRadar.preferences.WeatherRadarPreferencesImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import org.maplibre.android.geometry.LatLng
import kotlin.math.log2

/** What the radar's legend sends through WeatherRadarUiState.eventSink. */
sealed interface WeatherRadarLegendAction {
    /**
     * The legend's only action, flipping whether the legend is shown.
     */
    data object OnToggleLegend : WeatherRadarLegendAction
}

/**
 * The marker of the location the radar was opened for; no marker when there is none (the country
 * radar of the bottom bar).
 */
class LocationMarkerLayer(tracker: Dimensions?) : SourceProvider {
    /**
     * The list is fixed at construction, so a null tracker yields an empty list and a later
     * position needs a new layer.
     */
    override val source: StateFlow<List<SymbolModels>> = MutableStateFlow(
        listOfNotNull(
            tracker?.let {
                // Latitude is taken from height and longitude from width, matching LatLng's
                // latitude-first order.
                SymbolModels.IconSymbol("locationMarker", LatLng(it.height, it.width), SymbolModels.IconSymbol.Kind.Value("locationMarker"))
            },
        ),
    )
}

/**
 * The radar map's camera over the country area: centred on the area, at the zoom where the area's
 * larger span (in degrees) fits the map's width; null while the area is unknown.
 */
internal class WeatherRadarDataLoader(private val countryAreaProvider: CountryAreaProvider) {
    /**
     * Each emitted area maps to one projection, and a null area emits null so the camera stays
     * unset.
     */
    fun load(): Flow<MapProjection?> = countryAreaProvider.countryArea.map { area ->
        area?.let {
            // The larger of the two extents decides the zoom. For example, an area 5 degrees tall
            // and 10 wide gives a span of 10 and a zoom of log2(36), about 5.17. A span of zero or
            // less falls back to zoom 0 instead of an infinite or NaN value.
            val span = maxOf(it.latNorth - it.latSouth, it.longEast - it.longWest)
            // The centre is the midpoint of each pair of bounds, bearing and tilt stay at 0, and
            // the area itself becomes the bounds.
            MapProjectionImpl(
                center = LocationCoordinate2DImpl((it.latNorth + it.latSouth) / 2, (it.longEast + it.longWest) / 2),
                zoom = if (span > 0) log2(360.0 / span) else 0.0,
                bearing = 0.0,
                tilt = 0.0,
                bounds = it,
            )
        }
    }
}

/** The camera flow that the radar's UI state collects (the view model builds it on first access). */
internal class DataFlowWeatherRadarPagingSource(dataLoader: WeatherRadarDataLoader) : Flow<MapProjection?> by dataLoader.load()

/**
 * The slider's molecule body (the Kotlin form of the Java RadarScreenLambda): the maps, the
 * selection and the loading flag of the holder, with the stored play options.
 */
internal fun WeatherRadarRenderer(
    mapStateHolder: WeatherRadarMapStateHolder,
    preferences: WeatherRadarPreferencesImpl,
): @Composable () -> WeatherRadarSliderState = {
    val selectedWeatherMap by mapStateHolder.selectedWeatherOverlay.collectAsState()
    val maps by mapStateHolder.weatherMaps.collectAsState()
    val isLoading by mapStateHolder.isLoading.collectAsState()
    // Until the preferences flow emits, the defaults' play options apply.
    val playOptionsFlow = remember(preferences) { preferences.weatherRadarPlayOptionsFlow() }
    val playOptions by playOptionsFlow.collectAsState(WeatherDefaults.weatherRadarPlayOptions)
    val selectionHandler = remember(mapStateHolder) { { weatherMap: WeatherMap -> mapStateHolder.setSelectedWeatherOverlay(weatherMap) } }
    weatherRadarSliderPresenter(isLoading, playOptions, maps, selectedWeatherMap, selectionHandler)
}

/**
 * The radar's UI-state molecule body (the Kotlin form of the Java
 * app.weather.forecast.RadarPreferencesLambda, mode 1): the camera, the map contents, the legend
 * flag and its event handler.
 */
internal fun RadarPreferencesLambda(
    preferences: WeatherRadarPreferencesImpl,
    viewModel: WeatherRadarViewModel2,
): @Composable () -> WeatherRadarUiState = {
    // The legend flag starts as false until the preference flow emits a value.
    val legendFlow = remember(preferences) { preferences.isWeatherRadarShowLegendFlow() }
    val showLegendState = legendFlow.collectAsState(false)
    val mapProjection by viewModel.dataSourceFlow.value.collectAsState(null)
    // Rebuilt only when the view model, the preferences or the legend state object changes.
    val eventSink = remember(viewModel, preferences, showLegendState) {
        // The handler captures the State object rather than its value, so it reads the current
        // legend flag whenever an event arrives.
        WeatherRadarEventHandler(viewModel, preferences, showLegendState)
    }
    WeatherRadarUiState(mapProjection, viewModel.mapState, viewModel.locationMarkerLayer, showLegendState.value, eventSink)
}
