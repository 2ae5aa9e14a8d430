/*
 * Builds the radar screen's state from a map state holder and radar preferences. At creation it
 * resets the holder's selected overlay to its default. It then wraps the holder's flows in a map
 * state tied to the view model scope, and runs two launchMolecule producers for the slider and
 * screen UI states.
 */
package app.paywall

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import area.CountryAreaProvider
import com.brinefen.shared.weather.impl.weatherRadar.preferences.WeatherRadarPreferencesImpl
import app.geo.LocationCoordinate2DImpl
import kotlinx.coroutines.flow.StateFlow
import app.metrics.Dimensions
import app.ui.compose3.launchMolecule

internal class WeatherRadarViewModel2(
    private val tracker: Dimensions?,
    private val countryAreaProvider: CountryAreaProvider,
    weatherRadarMapStateHolder: WeatherRadarMapStateHolder,
    weatherRadarPreferences: WeatherRadarPreferencesImpl,
) : ViewModel() {

    // Runs before the remaining state is set up.
    init {
        // Any overlay already selected in the holder is replaced by its default here.
        weatherRadarMapStateHolder.selectDefaultWeatherOverlay()
    }

    /**
     * The paging source is built only when value is first read, not when the view model is
     * created.
     */
    internal val dataSourceFlow = lazy {
        DataFlowWeatherRadarPagingSource(
            dataLoader = WeatherRadarDataLoader(countryAreaProvider),
        )
    }

    internal val mapState = WeatherRadarMapState(
        scope = viewModelScope,
        availableWeatherMaps = weatherRadarMapStateHolder.weatherMaps,
        selectedWeatherMap = weatherRadarMapStateHolder.selectedWeatherOverlay,
    )
    internal val locationMarkerLayer = LocationMarkerLayer(
        tracker = tracker,
    )

    val mapUiState: StateFlow<WeatherRadarSliderState> = launchMolecule(WeatherRadarRenderer(weatherRadarMapStateHolder, weatherRadarPreferences))
    val uiState: StateFlow<WeatherRadarUiState> = launchMolecule(RadarPreferencesLambda(weatherRadarPreferences, this))

    interface Factory {
        fun create(location: LocationCoordinate2DImpl?): WeatherRadarViewModel2
    }
}
