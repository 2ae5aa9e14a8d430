/*
 * Builds the state of one precipitation forecast's detail screen, identified by nav route
 * arguments read from SavedStateHandle. forecastState syncs that forecast when its id has an
 * online id and turns a Supported2 forecast into detail data through the use case. uiState joins
 * the stored forecast's measurements, the precipitation settings preference and forecastState into
 * one Success state. Both forecast flows restart through flatMapLatest when settings change, so
 * the temperature unit in use stays current.
 */
package com.brinefen.mobile.weather.feature.precipitation.precipitationDetail

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinefen.mobile.weather.core.data.repository.precipitation.PrecipitationRepository
import com.brinefen.mobile.weather.core.data.repository.precipitation.PrecipitationRepositoryImpl
import ia.CreatePrecipitationDetailUseCase
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import l8.ForecastId
import la.PrecipitationDetailNavRoute
import s8.AsyncData
import u8.PreferencesDataSource
import u8.precipitationSettingsKey
import kotlin.time.Duration.Companion.milliseconds

internal class PrecipitationDetailViewModel(
    savedStateHandle: SavedStateHandle,
    private val preferencesDataSource: PreferencesDataSource,
    precipitationRepository: PrecipitationRepositoryImpl,
    private val createPrecipitationDetailUseCase: CreatePrecipitationDetailUseCase,
) : ViewModel() {
    /**
     * Held as the PrecipitationRepository interface type for the sync call inside forecastState.
     */
    private val precipitationRepository: PrecipitationRepository = precipitationRepository

    /**
     * Null when the route carries no forecast id; in that case no sync is attempted.
     */
    val navArguments: ForecastId?

    val forecastState: StateFlow<PrecipitationForecastViewState.PrecipitationForecastState?>

    /**
     * Lazily started; uiState's combine subscribes to it.
     */
    val precipitationSettings: StateFlow<Boolean>

    /**
     * Starts eagerly, and because it combines forecastState, it also starts the lazily shared
     * forecastState.
     */
    val uiState: StateFlow<PrecipitationDetailUiState>

    init {
        // The route is only needed while the flows are set up
        val navRoute = PrecipitationDetailNavRoute(savedStateHandle = savedStateHandle)
        // Assigned first because the flows built below read navArguments.
        navArguments = navRoute.forecastId

        forecastState = preferencesDataSource.settings
            .flatMapLatest { settings ->
                val temperatureUnit = settings.metric.temperature
                // The suspend block runs once per settings emission. It syncs only when a forecast
                // id with an online id exists; otherwise it yields AsyncData.Idle.
                suspend {
                    val forecastId = navArguments
                    if (forecastId != null && forecastId.hasOnlineId()) {
                        this.precipitationRepository.syncForecastById(forecastId)
                    } else {
                        AsyncData.Idle
                    }
                }.asFlow().mapNotNull { forecastState ->
                    forecastState.map { forecast ->
                        if (forecast !is PrecipitationForecastByModel.Supported2) {
                            // Any non-Supported2 forecast is logged and becomes null instead of
                            // cancelling the flow.
                            Log.w("PrecDetViewModel", "Seems like a test forecast or model not supported")
                            // A non-Supported2 forecast maps to null data instead of throwing.
                            return@map null
                        }

                        @Suppress("NullableBooleanElvis")
                        createPrecipitationDetailUseCase(
                            forecast = forecast,
                            isShareView = false,
                            temperatureUnit = temperatureUnit,
                        ).onFailure {
                            // Use case failures are logged and also map to null.
                            Log.w("PrecDetViewModel", "Failed to create precipitation detail state", it)
                        }
                            .getOrNull()
                            ?: return@map null
                    }
                }
            }
            .map {
                // Every emission is wrapped in AsyncData.Success together with the default detail
                // time range. Before the first emission, the value is null.
                PrecipitationForecastViewState.PrecipitationForecastState(AsyncData.Success(it), PrecipitationSettings.PrecipitationDetailTimeRange.default)
            }
            .debounce { debounceDuration }
            .stateIn(viewModelScope, SharingStarted.Lazily, null)

        // Re-emits the pair whenever either the settings or the stored forecast for navRoute.id
        // changes.
        val forecast = combine(
            preferencesDataSource.settings,
            precipitationRepository.getPrecipitationForecastById(navRoute.id),
        ) { settings, forecast -> settings to forecast }

        precipitationSettings = preferencesDataSource.observe(precipitationSettingsKey)
            .stateIn(viewModelScope, SharingStarted.Lazily, precipitationSettingsKey.defaultValue)

        // Combines with forecastState, so uiState re-emits when the synced detail arrives.
        uiState = forecast
            .flatMapLatest { (settings, forecast) ->
                val temperatureUnit = settings.metric.temperature
                // Emits exactly one measurements value per settings/forecast pair, built with
                // navArguments and the current unit. The later combines need a value from each
                // source, but forecastState starts at null, so a Success can appear with forecast
                // null before the sync finishes.
                flowOf(
                    forecast.mapSuccess { data ->
                        ForecastMeasurements.fromListWithOverlap(
                            forecast = data,
                            navArguments = navArguments,
                            temperatureUnit = temperatureUnit,
                        )
                    },
                )
            }
            .combine(precipitationSettings) { measurements, precipitationSetting ->
                measurements to precipitationSetting
            }
            .combine(forecastState) { (measurements, precipitationSetting), detailForecast ->
                PrecipitationDetailUiState.Success(
                    navArguments = navArguments,
                    forecast = detailForecast,
                    settings = precipitationSetting,
                    measurements = measurements,
                )
            }
            .debounce { debounceDuration }
            .stateIn(viewModelScope, SharingStarted.Eagerly, PrecipitationDetailUiState.Loading)
    }

    companion object {
        /**
         * Within 100 ms of a newer value, a uiState or forecastState emission is dropped.
         */
        private val debounceDuration = 100.milliseconds
    }
}
