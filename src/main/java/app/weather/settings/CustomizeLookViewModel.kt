/*
 * Backs the customize-look settings screen: it exposes a preview weather container plus one
 * StateFlow per look or unit preference, and writes user changes back. Each preference flow is
 * shared eagerly in viewModelScope and starts from its WeatherDefaults value until the store
 * emits. The preview combines current-location weather, favorites and unit-formatter changes, so
 * changing a unit setting reformats it. Setter methods only launch a coroutine that stores the new
 * value. The screen sees the result when the matching flow emits, not when the setter returns.
 */
package app.weather.settings

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.defaults.GeneralPreferences
import com.brinefen.shared.weather.domain.common.WeatherDefaults
import com.brinefen.shared.weather.domain.common.model.Location
import com.brinefen.shared.weather.domain.common.model.toCurrentWeather
import com.brinefen.shared.weather.impl.common.data.repository.weather.WeatherRepositoryImpl
import com.brinefen.shared.weather.impl.common.datastore.WetterDataSourceImpl
import com.brinefen.shared.weather.impl.weatherRadar.preferences.WeatherRadarPreferencesImpl
import com.brinefen.shared.weather.impl.webcams.datastore.WebcamsDataSourceImpl
import ee.UnitFormatter
import weather.favorites.FavoriteWeatherContainer
import weather.favorites.FavoriteWeatherMapper
import jj.CustomizeLookGroup
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.stateIn
import app.content.CurrentWeatherSource
import app.geo2.Result2
import com.brinefen.shared.weather.domain.common.model.WeatherTextPosition
import com.brinefen.shared.weather.domain.weatherRadar.WeatherRadarPlaySpeed
import com.brinefen.shared.weather.domain.webcams.WebcamLines
import kotlinx.coroutines.launch
import weather.model.MeasurementSystem
import weather.model.TemperatureSystem2
import weather.model.WindSystem2

class CustomizeLookViewModel(
    savedStateHandle: SavedStateHandle,
    val customizeLookGroups: List<CustomizeLookGroup>,
    weatherRepository: WeatherRepositoryImpl,
    val unitSystemSettings: GeneralPreferences,
    val weatherRadarPreferences: WeatherRadarPreferencesImpl,
    val webcamsDataSource: WebcamsDataSourceImpl,
    val wetterDataSource: WetterDataSourceImpl,
    val unitFormatter: UnitFormatter,
) : ViewModel() {

    /**
     * Recomputes whenever any of the three sources emits. The settingsChanges value itself is
     * ignored and only triggers reformatting with the current unitFormatter. debounce(160) waits
     * for 160 ms of quiet, so a burst such as location and favorites arriving together yields one
     * container built from the last values.
     */
    val weatherContainer = combine(
        weatherRepository.currentLocationWeather,
        weatherRepository.favoritesWeather,
        unitFormatter.settingsChanges,
    ) { currentLocationResult, favoritesResult, _ ->
        val currentLocationWeather = (currentLocationResult as? Result2.Success)?.data
        // Only Success results count; any other Result2 state is treated as no data, so a failed
        // or pending current-location load falls through to favorites.
        val favoritesResultValue = (favoritesResult as? Result2.Success)?.data

        // Fall back to the first favorite, then to sample weather
        val weatherToDisplay = currentLocationWeather
            ?: favoritesResultValue?.firstOrNull()
            ?: CurrentWeatherSource().values.firstOrNull()
        // Only real current-location weather is tagged CurrentLocation, and a favorite or sample
        // fallback becomes Unknown. For example, no location result but two favorites gives the
        // first favorite with Location.Unknown.
        val locationType = if (currentLocationWeather != null) {
            Location.CurrentLocation
        } else {
            Location.Unknown
        }

        // Converts the chosen weather through FavoriteWeatherMapper to current weather and then to
        // a display container. If no weather exists at all, an empty container matching the
        // initial value is used.
        weatherToDisplay
            ?.let { with(FavoriteWeatherMapper) { it.toLocationAwareWeather(locationType).toCurrentWeather() } }
            ?.let { with(FavoriteWeatherMapper) { it.toFavoriteWeatherContainer(unitFormatter, false) } }
            ?: FavoriteWeatherContainer("", "", null)
    }.debounce(160).stateIn(viewModelScope, SharingStarted.Eagerly, FavoriteWeatherContainer("", "", null))

    // DetailSection
    val weatherDetailSectionsSortOrder = wetterDataSource.weatherDetailSectionsSortOrderFlow()
        .stateIn(viewModelScope, SharingStarted.Eagerly, WeatherDefaults.weatherDetailSectionsSortOrder)
    /**
     * The value shown before the first read from storage is the WeatherDefaults one, so a stored
     * non-default setting replaces it once the data source emits.
     */
    val compactViewEnabled = wetterDataSource.isShowingCompactViewFlow()
        .stateIn(viewModelScope, SharingStarted.Eagerly, WeatherDefaults.isShowingCompactView)
    val sunPrecipitationTrend = wetterDataSource.isShowingSunPrecipitationTrendFlow()
        .stateIn(viewModelScope, SharingStarted.Eagerly, WeatherDefaults.isShowingSunPrecipitationTrend)
    val temperatureLine = wetterDataSource.isShowingTemperatureLineFlow()
        .stateIn(viewModelScope, SharingStarted.Eagerly, WeatherDefaults.isShowingTemperatureLine)
    val fiveDayForecast = wetterDataSource.isShowingFiveDayForecastFlow()
        .stateIn(viewModelScope, SharingStarted.Eagerly, WeatherDefaults.isShowingFiveDayForecast)
    /**
     * Unit systems come from GeneralPreferences, unlike the display flags above, which come from
     * the weather data source.
     */
    val windSystem = unitSystemSettings.getWindSystemFlow()
        .stateIn(viewModelScope, SharingStarted.Eagerly, WeatherDefaults.windSystem)
    val temperatureSystem = unitSystemSettings.getTemperatureSystemFlow()
        .stateIn(viewModelScope, SharingStarted.Eagerly, WeatherDefaults.temperatureSystem)
    val measurementSystem = unitSystemSettings.getMeasurementSystemFlow()
        .stateIn(viewModelScope, SharingStarted.Eagerly, WeatherDefaults.measurementSystem)
    val webcamLines = webcamsDataSource.webcamLinesFlow()
        .stateIn(viewModelScope, SharingStarted.Eagerly, WeatherDefaults.webcamLines)

    val weatherTextPosition = wetterDataSource.weatherTextPositionFlow()
        .stateIn(viewModelScope, SharingStarted.Eagerly, WeatherDefaults.weatherTextPosition)

    val snowLine = wetterDataSource.isShowingSnowLineFlow()
        .stateIn(viewModelScope, SharingStarted.Eagerly, WeatherDefaults.isShowingSnowLine)

    /**
     * Radar playback settings come from their own preferences store, separate from the weather
     * data source.
     */
    val weatherRadarPlaySpeed = weatherRadarPreferences.weatherRadarPlaySpeedFlow()
        .stateIn(viewModelScope, SharingStarted.Eagerly, WeatherDefaults.weatherRadarPlaySpeed)
    val weatherRadarAutoLoop = weatherRadarPreferences.isWeatherRadarAutoLoopingFlow()
        .stateIn(viewModelScope, SharingStarted.Eagerly, WeatherDefaults.weatherRadarAutoLoop)

    /**
     * The screen's change callbacks: each stores its value in the view model's scope; the flows
     * above then carry the stored value back.
     */
    fun switchCompactView(enabled: Boolean) { viewModelScope.launch { setCompactView(enabled) } }
    fun switchSunPrecipitationTrend(enabled: Boolean) { viewModelScope.launch { setShowSunPrecipitationTrendLine(enabled) } }
    fun switchTemperatureLine(enabled: Boolean) { viewModelScope.launch { setShowTemperatureLine(enabled) } }
    fun selectFiveDayForecast(enabled: Boolean) { viewModelScope.launch { setShowFiveDayForecast(enabled) } }
    fun selectWindSystem(system: WindSystem2) { viewModelScope.launch { setWindSystem(system) } }
    fun selectTemperatureSystem(system: TemperatureSystem2) { viewModelScope.launch { setTemperatureSystem(system) } }
    fun selectMeasurementSystem(system: MeasurementSystem) { viewModelScope.launch { setMeasurementSystem(system) } }
    fun selectWebcamLines(lines: WebcamLines) { viewModelScope.launch { setWebcamLines(lines) } }
    fun selectWeatherTextPosition(position: WeatherTextPosition) { viewModelScope.launch { setWeatherTextPosition(position) } }
    fun switchSnowLine(enabled: Boolean) { viewModelScope.launch { setShowSnowLine(enabled) } }
    fun selectPlaySpeed(speed: WeatherRadarPlaySpeed) { viewModelScope.launch { setWeatherRadarPlaySpeed(speed) } }
    fun switchAutoLoop(autoLoop: Boolean) { viewModelScope.launch { setWeatherRadarAutoLoop(autoLoop) } }
    /**
     * Both indices are passed through unchanged, and the resulting order is read back through
     * weatherDetailSectionsSortOrder once it is stored.
     */
    fun reorderDetailSection(startIndex: Int, endIndex: Int) { viewModelScope.launch { reorderDetailSections(startIndex, endIndex) } }
}
