/*
 * Assembles the forecast screen state from the stored unit settings, the location forecast, the
 * stations whose ids are kept in preferences, and the text forecasts. It also exposes a weather
 * text and the single unit preferences as StateFlows. In forecastFlow, each new unit settings
 * value cancels the running combine through flatMapLatest and starts a new one. A change of
 * station ids likewise restarts the station query, and combine waits until all three sources have
 * emitted. Each combined output goes through buildForecastState, is debounced by 200 ms, and is
 * held in viewModelScope, starting from Loading.
 */
package com.brinefen.mobile.weather.feature.weatherForecast

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brinefen.mobile.weather.core.data.repository.WeatherLocationRepository
import com.brinefen.mobile.weather.core.data.repository.WeatherLocationRepositoryImpl
import com.brinefen.mobile.weather.core.data.repository.weatherStations.WeatherStationRepository
import com.brinefen.mobile.weather.core.data.repository.weatherStations.WeatherStationRepositoryImpl
import com.brinefen.mobile.weather.core.data.repository.weatherTextForecasts.WeatherTextForecastRepository
import com.brinefen.mobile.weather.core.data.repository.weatherTextForecasts.WeatherTextForecastRepositoryImpl
import com.brinefen.mobile.weather.core.data.repository.weatherTexts.WeatherTextRepository
import com.brinefen.mobile.weather.core.data.repository.weatherTexts.WeatherTextRepositoryImpl

import dagger.hilt.android.lifecycle.HiltViewModel

import forecastusecase.GetWeatherForecastUseCase

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext

import preferences.PreferenceKeys
import preferences.PreferencesDataSource

import result.DataResult

import units.UnitFormatter
import units.UnitSettings

/**
 * ViewModel that owns the weather forecast list, station details, and metadata.
 */
@HiltViewModel
class WeatherForecastViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    preferencesDataSource: PreferencesDataSource,
    locationRepository: WeatherLocationRepositoryImpl,
    weatherStationRepository: WeatherStationRepositoryImpl,
    weatherTextForecastRepository: WeatherTextForecastRepositoryImpl,
    weatherTextRepository: WeatherTextRepositoryImpl,
    getWeatherForecastUseCase: GetWeatherForecastUseCase,
) : ViewModel() {
    /**
     * Inside the property initializers below, these names resolve to the constructor parameters,
     * so the flows use the injected implementations directly.
     */
    val locationRepository: WeatherLocationRepository = locationRepository

    val weatherStationRepository: WeatherStationRepository = weatherStationRepository

    val weatherTextForecastRepository: WeatherTextForecastRepository = weatherTextForecastRepository

    val weatherTextRepository: WeatherTextRepository = weatherTextRepository

    /**
     * buildForecastState is a function, not an initializer, so it reaches the use case through
     * this property.
     */
    val getWeatherForecastUseCase: GetWeatherForecastUseCase = getWeatherForecastUseCase

    /**
     * The complete forecast state, combining forecast, station, and text data.
     */
    val forecastFlow: StateFlow<WeatherForecastUiState> =
        preferencesDataSource.decodedPreferenceFlow(PreferenceKeys.unitSettings)
            .flatMapLatest { unitSettings: UnitSettings ->
                combine(
                    locationRepository.getForcastByLocationIdFlow(),
                    preferencesDataSource.weatherStationIdsFlow()
                        .flatMapLatest { weatherStationRepository.getStationsByIds(weatherStationIds = it) },
                    weatherTextForecastRepository.getWeatherTextsByWeatherLocationIdFlow(),
                ) { forecast, weatherStations, weatherTexts ->
                    buildForecastState(forecast, weatherStations, weatherTexts, unitSettings)
                }
            }
            .debounce(200L)
            .stateIn(viewModelScope, SharingStarted.Eagerly, WeatherForecastUiState.Loading)

    /**
     * Unit settings act only as a restart trigger: each change cancels getWeatherTextFlow and
     * collects it again, and the settings value itself is ignored. Collectors see the initial
     * value until the first debounced text arrives.
     */
    val weatherTextFlow: StateFlow<String> =
        preferencesDataSource.decodedPreferenceFlow(PreferenceKeys.unitSettings)
            .flatMapLatest { weatherTextRepository.getWeatherTextFlow() }
            .debounce(200L)
            .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /**
     * The four unit flows start with their first collector and never stop; before the preference
     * emits, each holds its key's defaultValue.
     */
    val temperatureUnitFlow = preferencesDataSource.preferenceFlow(PreferenceKeys.temperatureUnit)
        .stateIn(viewModelScope, SharingStarted.Lazily, PreferenceKeys.temperatureUnit.defaultValue)

    val windUnitFlow = preferencesDataSource.preferenceFlow(PreferenceKeys.windSpeedUnit)
        .stateIn(viewModelScope, SharingStarted.Lazily, PreferenceKeys.windSpeedUnit.defaultValue)

    val precipitationUnitFlow = preferencesDataSource.preferenceFlow(PreferenceKeys.precipitationUnit)
        .stateIn(viewModelScope, SharingStarted.Lazily, PreferenceKeys.precipitationUnit.defaultValue)

    val pressureUnitFlow = preferencesDataSource.preferenceFlow(PreferenceKeys.pressureUnit)
        .stateIn(viewModelScope, SharingStarted.Lazily, PreferenceKeys.pressureUnit.defaultValue)

    /**
     * Combines forecast, station and text data into a displayable state for the UI.
     */
    private suspend fun buildForecastState(
        forecast: DataResult<*>,
        weatherStations: DataResult<*>,
        weatherTexts: DataResult<*>,
        unitSettings: UnitSettings,
    ): WeatherForecastUiState {
        // Built on each call from the unit settings of the current flatMapLatest branch; the other
        // two arguments are always null here.
        val unitFormatter = UnitFormatter(unitSettings, null, null)
        // Only the forecast decides the outcome: a stations or texts result that is Loading or
        // Error never produces Error, it only leaves that part empty.
        return when (forecast) {
            is DataResult.Error -> WeatherForecastUiState.Error
            DataResult.Loading -> WeatherForecastUiState.Loading
            is DataResult.Success -> {
                // withContext runs the use case on the IO dispatcher and suspends the combine
                // transform until the call returns.
                val weather = withContext(Dispatchers.IO) {
                    getWeatherForecastUseCase(
                        forecast.data,
                        (weatherStations as? DataResult.Success<*>)?.data,
                        unitFormatter,
                    )
                }
                // Example: a Loading or Error texts result, or Success with null data, becomes an
                // empty list. A Success whose data is not a List fails this cast with
                // ClassCastException.
                val texts = (weatherTexts as? DataResult.Success<*>)?.data as List<*>?
                WeatherForecastUiState.Success(weather, texts ?: emptyList<Any>())
            }
        }
    }
}
