/*
 * Holds the editable settings of a five-day forecast widget and turns them into a live preview and
 * a screen state. Six setting flows are combined into one list, which feeds a preview use case.
 * That list, the preview and the user's favorite locations are merged into one Success state,
 * debounced by 100 ms. At construction, the widget id from saved state is resolved to a glance id,
 * and the stored configuration for that id is loaded.
 */
package com.brinefen.mobile.weather.feature.widgets.fiveDayForecast.configuration

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brinefen.mobile.weather.core.data.repository.userWeatherFavorites.UserWeatherFavoritesRepository
import com.brinefen.mobile.weather.core.data.repository.userWeatherFavorites.UserWeatherFavoritesRepositoryImpl

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import glanceid.GetGlanceIdUseCase
import widgetargs.WidgetIdPlacesStetter
import widgetdata.FiveDayForecastWidgetRepository
import widgetdata.FiveDayForecastWidgetRepositoryImpl
import widgetstate.GetFiveDayForecastWidgetUiStateUseCase
import widgetstate.WidgetDefaults

class ConfigurationViewModel(
    savedStateHandle: SavedStateHandle,
    fiveDayForecastWidgetRepository: FiveDayForecastWidgetRepositoryImpl,
    private val getGlanceIdUseCase: GetGlanceIdUseCase,
    private val getFiveDayForecastWidgetUiStateUseCase: GetFiveDayForecastWidgetUiStateUseCase,
    userWeatherFavoritesRepository: UserWeatherFavoritesRepositoryImpl,
) : ViewModel() {
    /**
     * Narrows the injected implementations to their interfaces for use inside the class.
     */
    private val fiveDayForecastWidgetRepository: FiveDayForecastWidgetRepository = fiveDayForecastWidgetRepository
    private val userWeatherFavoritesRepository: UserWeatherFavoritesRepository = userWeatherFavoritesRepository

    private val savedWidgetId = WidgetIdPlacesStetter(savedStateHandle)

    /**
     * Kept outside mutableStates, so changing it alone does not rebuild settings, the preview or
     * uiState.
     */
    val selectedLocation = MutableStateFlow<String?>(null)

    val selectedLocationName = MutableStateFlow<String?>(null)
    val temperatureUnit = MutableStateFlow(WidgetDefaults.temperatureUnit.setting)
    val precipitationUnit = MutableStateFlow(WidgetDefaults.precipitationUnit.setting)
    val windSpeedUnit = MutableStateFlow(WidgetDefaults.windSpeedUnit.setting)
    val pressureUnit = MutableStateFlow(WidgetDefaults.pressureUnit.setting)
    val timeFormat = MutableStateFlow(WidgetDefaults.timeFormat.setting)

    private val isSaving = MutableStateFlow(false)
    val isSavingState = isSaving.asStateFlow()

    /**
     * The order fixes positions in the combined list: index 0 is the location name, and 1 to 5 are
     * temperature, precipitation, wind speed, pressure and time format. It must be declared above
     * init, because property initializers and init blocks run top to bottom.
     */
    private val mutableStates = listOf(
        selectedLocationName,
        temperatureUnit,
        precipitationUnit,
        windSpeedUnit,
        pressureUnit,
        timeFormat
    )

    /**
     * Assigned in init; Kotlin requires a val to be assigned exactly once before construction
     * ends.
     */
    val uiState: StateFlow<ConfigurationUiState>

    init {
        // Each flow here is a MutableStateFlow with an initial value, so settings emits at once
        // and again whenever any one of them changes.
        val settings = combine(mutableStates) { values -> values.toList() }

        // Starts when uiState's combine subscribes; its null initial value means the first Success
        // can carry preview = null.
        val widgetPreviewState = settings
            .map { values -> getFiveDayForecastWidgetUiStateUseCase(values) }
            .stateIn(viewModelScope, SharingStarted.Lazily, null)

        @OptIn(FlowPreview::class)
        uiState = combine(
            userWeatherFavoritesRepository.getFavorites(),
            settings,
            widgetPreviewState
        ) { favorites, values, preview ->
            ConfigurationUiState.Success(
                favorites = favorites,
                settings = values,
                preview = preview
            )
        }
            .debounce(SubscriptionTimeout)
            .stateIn(viewModelScope, SharingStarted.Eagerly, ConfigurationUiState.Loading)

        // Resolves the saved widget id to a glance id first; both calls run in viewModelScope and
        // stop if the ViewModel is cleared.
        viewModelScope.launch {
            fiveDayForecastWidgetRepository.loadConfiguration(getGlanceIdUseCase(savedWidgetId))
        }
    }

    companion object {
        private val SubscriptionTimeout = 100.milliseconds
    }
}
