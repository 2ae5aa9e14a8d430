/*
 * Keeps the widget configuration being edited as six MutableStateFlows. Each setter writes exactly
 * one of them. The flows are merged by CombinedConfigurationFlow and, together with the user's
 * favorites and the computed widget state, mapped by UiStateMapper into uiState. saveConfiguration
 * hands a snapshot of the current values to the repository. The restore coroutine launched at
 * construction can replace the defaults once the pipeline is running.
 */
package app.widget.configuration

import android.appwidget.AppWidgetManager
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.widget.FavoritesUiState
import com.brinefen.shared.weather.domain.common.model.WeatherLocation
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
    internal val userWeatherFavoritesRepository: UserWeatherFavoritesRepositoryImpl,
) : ViewModel() {
    companion object {
        /**
         * Debounce window for uiState: a burst of changes less than 100 ms apart produces a single
         * emission.
         */
        val uiStateTimeout = 100.milliseconds
    }

    /**
     * Read from the saved-state key app_widget_id, falling back to
     * AppWidgetManager.INVALID_APPWIDGET_ID when it is absent.
     */
    val appWidgetId: Int = savedStateHandle["app_widget_id"] ?: AppWidgetManager.INVALID_APPWIDGET_ID

    val locationIdState = MutableStateFlow<String?>(null)

    val widgetTypeState = MutableStateFlow<FiveDayForecastWidgetType>(FiveDayForecastWidgetType.FIVE_DAY)

    val backgroundColorState = MutableStateFlow<String>(WidgetColor.GREY.hexValue)

    val hourlyAllowedState = MutableStateFlow(true)

    /**
     * The defaults apply until restoreWidgetConfiguration replaces them: 30 is the location name
     * opacity, 100 the background opacity, both in percent.
     */
    val refreshIntervalState = MutableStateFlow(30)

    val opacityState = MutableStateFlow(100)

    val loadingState = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = loadingState.asStateFlow()

    /**
     * The order here is the positional contract read by CombineValuesCollector. Slot 3
     * (hourlyAllowedState) carries isShowingLocationName and slot 4 (refreshIntervalState) carries
     * locationNameOpacity.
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
        val combinedFlow = CombinedConfigurationFlow(stateFlows.toList().toTypedArray())

        // With Lazily, the per-configuration repository lookup starts only when the uiState
        // combine first subscribes, and the value is null until the first result arrives.
        val widgetStateFlow = WidgetStateFlow(combinedFlow, this)
            .stateIn(viewModelScope, SharingStarted.Lazily, null)

        val uiStateMapper = UiStateMapper(this)

        // With Eagerly, the whole pipeline starts at construction and shows LoadingState until the
        // first debounced mapping arrives.
        uiState = combine(
            userWeatherFavoritesRepository.favorites,
            combinedFlow,
            widgetStateFlow,
            uiStateMapper,
        ).debounce(uiStateTimeout)
            .stateIn(viewModelScope, SharingStarted.Eagerly, FavoritesUiState.LoadingState)

        // Launched after uiState is assigned, so any values the restore writes flow through the
        // pipeline already built.
        viewModelScope.launch(block = restoreWidgetConfigurationBlock(this))
    }

    /**
     * The insertion runs in viewModelScope and is cancelled if the ViewModel is cleared first.
     */
    fun addLocationToFavorites(location: WeatherLocation) {
        viewModelScope.launch(block = addLocationToFavoritesBlock(this, location))
    }

    fun saveConfiguration() {
        viewModelScope.launch { SaveConfigurationAction(this@ConfigurationViewModel)() }
    }

    fun setSelectedUserFavorite(locationId: String) {
        locationIdState.value = locationId
    }

    fun setSelectedWidgetBackgroundColor(color: String) {
        backgroundColorState.value = color
    }

    fun setIsShowingLocationName(isShowing: Boolean) {
        // Stored in hourlyAllowedState, which feeds isShowingLocationName.
        hourlyAllowedState.value = isShowing
    }

    fun setSelectedLocationNameOpacity(opacity: Int) {
        // Stored in refreshIntervalState, which feeds locationNameOpacity.
        refreshIntervalState.value = opacity
    }

    fun setSelectedBackgroundOpacity(opacity: Int) {
        opacityState.value = opacity
    }
}
