package app.widget.configuration

import android.appwidget.AppWidgetManager
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.widget.FavoritesUiState
import app.widget.FiveDayForecastWidgetType
import app.widget.WidgetColor
import brirofen.FiveDayForecastWidgetRepository
import com.brinefen.shared.weather.impl.common.data.repository.userWeatherFavorites.UserWeatherFavoritesRepositoryImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

class ConfigurationViewModel(
    savedStateHandle: SavedStateHandle,
    val fiveDayForecastWidgetRepository: FiveDayForecastWidgetRepository,
    private val userWeatherFavoritesRepository: UserWeatherFavoritesRepositoryImpl,
) : ViewModel() {
    companion object {
        val uiStateTimeout = 100.milliseconds
    }

    /**
     * Without the saved argument the id falls back to INVALID_APPWIDGET_ID, and that id is passed
     * on to load and save.
     */
    val appWidgetId: Int = savedStateHandle["app_widget_id"] ?: AppWidgetManager.INVALID_APPWIDGET_ID

    val locationIdState = MutableStateFlow<String?>(null)

    val widgetTypeState = MutableStateFlow<FiveDayForecastWidgetType>(FiveDayForecastWidgetType.FIVE_DAY)

    val backgroundColorState = MutableStateFlow<String>(WidgetColor.GREY.hexValue)

    val hourlyAllowedState = MutableStateFlow(true)

    /**
     * The defaults apply until restoreWidgetConfiguration replaces them: 30 is the refresh
     * interval, 100 is the percent opacity.
     */
    val refreshIntervalState = MutableStateFlow(30)

    val opacityState = MutableStateFlow(100)

    val loadingState = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = loadingState.asStateFlow()

    /**
     * The order must match the indices in CombineValuesCollector.
     */
    val stateFlows = listOf(
        locationIdState,
        widgetTypeState,
        backgroundColorState,
        hourlyAllowedState,
        refreshIntervalState,
        opacityState,
    )

    val uiState: StateFlow<FavoritesUiState>

    init {
        // The flows are copied into an array because combineInternal takes an array of flows.
        val combinedFlow = CombinedConfigurationFlow(stateFlows.toList().toTypedArray())

        // Starts only on first collection and begins as null; UiStateMapper accepts the null until
        // a widget state is ready.
        val widgetStateFlow = WidgetStateFlow(combinedFlow, this)
            .stateIn(viewModelScope, SharingStarted.Lazily, null)

        val uiStateMapper = UiStateMapper(this)

        // The debounce of 100 ms merges bursts, such as the six writes in
        // restoreWidgetConfiguration, into one UI state. The Eagerly start begins loading
        // favorites at once.
        uiState = combine(
            userWeatherFavoritesRepository.getFavorites(),
            combinedFlow,
            widgetStateFlow,
            uiStateMapper,
        ).debounce(uiStateTimeout)
            .stateIn(viewModelScope, SharingStarted.Eagerly, FavoritesUiState.LoadingState)

        viewModelScope.launch {
            restoreWidgetConfiguration()
        }
    }

    private suspend fun restoreWidgetConfiguration() {
        // The field writes run one by one, so each one can cause a combined emission; the debounce
        // above absorbs them.
        val configuration = fiveDayForecastWidgetRepository.loadWidgetConfigurationUseCase.invoke(appWidgetId)

        locationIdState.value = configuration.locationId
        widgetTypeState.value = configuration.widgetType
        backgroundColorState.value = configuration.backgroundColor
        hourlyAllowedState.value = configuration.hourlyAllowed
        refreshIntervalState.value = configuration.refreshInterval
        opacityState.value = configuration.backgroundOpacityPercent
    }
}
