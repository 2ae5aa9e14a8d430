/*
 * Exposes the forecast screen's state as StateFlows driven by the selected forecast region. Each
 * region from the data source picks which text, forecast and station streams are combined through
 * UiStateCombiner, which is given this view model. handleFlowResults turns one set of four results
 * into a UI state, with the text result alone choosing between error, loading and success. A
 * separate flow starts a weather refresh on each distinct region, and four display toggles mirror
 * the data source with WeatherDefaults as starting values.
 */
package app.weather.forecast3

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.geo2.Result2
import app.weather.forecast4.ForecastType
import app.weather.forecast4.WeatherForecast
import com.brinefen.shared.weather.domain.common.WeatherDefaults
import com.brinefen.shared.weather.domain.common.datastore.ReferenceType
import com.brinefen.shared.weather.domain.common.model.Weather
import com.brinefen.shared.weather.domain.common.model.WeatherStation
import com.brinefen.shared.weather.domain.common.model.WeatherText
import com.brinefen.shared.weather.impl.common.data.repository.WeatherLocationRepositoryImpl
import com.brinefen.shared.weather.impl.common.data.repository.weather.WeatherRepositoryImpl
import com.brinefen.shared.weather.impl.common.data.repository.weatherForecasts.WeatherForecastRepositoryImpl
import com.brinefen.shared.weather.impl.common.data.repository.weatherStations.WeatherStationRepositoryImpl
import com.brinefen.shared.weather.impl.common.data.repository.weatherTexts.WeatherTextRepositoryImpl
import com.brinefen.shared.weather.impl.common.datastore.WetterDataSourceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import weather.list.WeatherMapper

class WeatherForecastViewModel internal constructor(
    savedStateHandle: SavedStateHandle,
    wetterDataSource: WetterDataSourceImpl,
    val locationRepository: WeatherLocationRepositoryImpl,
    val weatherRepository: WeatherRepositoryImpl,
    private val weatherForecastRepository: WeatherForecastRepositoryImpl,
    val weatherStationRepository: WeatherStationRepositoryImpl,
    val weatherTextRepository: WeatherTextRepositoryImpl,
    val getWeatherForecastUseCase: WeatherMapper,

    ) : ViewModel() {

    /**
     * flatMapLatest cancels the previous region's combine when a new region arrives, so an old
     * region's results never reach this state; Eagerly starts collecting at construction, showing
     * LoadingState until the first value.
     */
    val weatherElements: StateFlow<WeatherForecastUiState> =
        // Reload texts, forecasts and stations whenever the selected region changes
        wetterDataSource.selectedWeatherForecastRegionFlow().flatMapLatest {
            // The when must cover every ReferenceType to compile; the label and the region's id
            // select the texts to load.
            val referenceType = when (it.referenceType) {
                ReferenceType.COUNTRY -> "Staat"
                ReferenceType.STATE -> "Bundesland"
            }
            val referenceId = it.referenceId

            // Stations come from the country or state query according to the same reference type
            // and id.
            val locationReportsFlow = when (it.referenceType) {
                ReferenceType.COUNTRY -> weatherStationRepository.getWeatherStationsForCountry(it.referenceId)
                ReferenceType.STATE -> weatherStationRepository.getWeatherStationsForState(it.referenceId)
            }

            // combine emits only once all four flows have produced a value, then on every later
            // emission of any, with the latest values of the others.
            combine(
                weatherTextRepository.getWeatherTexts(
                    referenceType,
                    referenceId
                ),

                weatherForecastRepository.getValleyWeatherForSelectedRegion(),
                weatherForecastRepository.getMountainWeatherForSelectedRegion(),
                locationReportsFlow,

                UiStateCombiner(this)
            )
        }.debounce(200L).stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = WeatherForecastUiState.LoadingState
        )


    /**
     * distinctUntilChanged keeps an equal region emitted again from starting another weather
     * update.
     */
    val selectedRegion = wetterDataSource.selectedWeatherForecastRegionFlow()
        .distinctUntilChanged()
        .onEach {
            // Launched separately so the region flow goes on without waiting for the update to
            // finish.
            viewModelScope.launch {
                weatherRepository.updateWeatherForSelectedRegion()
            }
        }.transformLatest(ForecastRegionCollector(this)::invoke).debounce(200L)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)


    /**
     * Lazily starts on the first subscriber and then keeps collecting; the default is shown until
     * the data source emits. The three toggles below work the same way.
     */
    val isShowingCompactView = wetterDataSource.isShowingCompactViewFlow().stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = WeatherDefaults.isShowingCompactView
    )

    val isShowingSunPrecipitationTrend = wetterDataSource.isShowingSunPrecipitationTrendFlow()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = WeatherDefaults.isShowingSunPrecipitationTrend
        )

    val isShowingTemperatureLine = wetterDataSource.isShowingTemperatureLineFlow().stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = WeatherDefaults.isShowingTemperatureLine
    )

    val isShowingFiveDayForecast = wetterDataSource.isShowingFiveDayForecastFlow().stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = WeatherDefaults.isShowingFiveDayForecast
    )

    /**
     * A texts error gives ErrorState even if the other three succeeded, while a non-Success
     * valley, mountain or station result just becomes an empty list.
     */
    suspend fun handleFlowResults(
        weatherTexts: Result2<List<WeatherText>>,
        valleyWeather: Result2<List<Weather>>,
        mountainWeather: Result2<List<Weather>>,
        weatherStations: Result2<List<WeatherStation>>,


        ): WeatherForecastUiState {


        if (weatherTexts is Result2.Error) {
            return WeatherForecastUiState.ErrorState
        } else if (weatherTexts == Result2.Loading) {
            return WeatherForecastUiState.LoadingState
        } else if (weatherTexts is Result2.Success) {
            // Filtering and list building run on Dispatchers.IO before returning to the caller's
            // context.
            val weatherForecasts = withContext(Dispatchers.IO) {

                val weatherTexts = weatherTexts.data
                val valleyWeather = (valleyWeather as? Result2.Success)?.data ?: emptyList()
                val mountainWeather = (mountainWeather as? Result2.Success)?.data ?: emptyList()

                // Texts of type 1, 2 and 3 feed the GENERAL, MOUNTAIN and SITUATION forecasts.
                val weekForecastText =
                    WeatherMapper.filterTextsByType(weatherTexts, 1L)
                val weekForecastTextMountain =
                    WeatherMapper.filterTextsByType(weatherTexts, 2L)
                val situationText =
                    WeatherMapper.filterTextsByType(weatherTexts, 3L)

                val unitFormatter = getWeatherForecastUseCase.unitFormatter
                val weekForecastElements = WeatherMapper.buildCurrentWeatherList(valleyWeather, unitFormatter)
                val weekForecastElementsMountain =
                    WeatherMapper.buildCurrentWeatherList(mountainWeather, unitFormatter)

                // A forecast is added only when its text list is non-empty, in the order GENERAL,
                // MOUNTAIN, SITUATION. Example: texts of types 1 and 3 only, with valley weather
                // still loading, give GENERAL with no elements, then SITUATION; no texts give an
                // empty list. SITUATION never carries elements.
                var weatherForecasts = listOfNotNull(
                    if (weekForecastText.isNotEmpty()) WeatherForecast(
                        ForecastType.GENERAL,
                        weekForecastElements,
                        weekForecastText
                    ) else null,
                    if (weekForecastTextMountain.isNotEmpty()) WeatherForecast(
                        ForecastType.MOUNTAIN,
                        weekForecastElementsMountain,
                        weekForecastTextMountain
                    ) else null,
                    if (situationText.isNotEmpty()) WeatherForecast(
                        ForecastType.SITUATION,
                        emptyList(),
                        situationText
                    ) else null
                )

                (weatherForecasts)
            }


            // Stations are attached independently of the forecasts, so either list can be empty
            // while the other is not.
            return WeatherForecastUiState.SuccessState(
                weatherForecasts,
                stations = (weatherStations as? Result2.Success)?.data ?: emptyList(),
                )
        } else {
            // unknown state
            throw NoWhenBranchMatchedException()
        }
    }
}
