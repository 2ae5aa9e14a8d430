/*
 * Holds the state of a pager of precipitation detail pages. It keeps the current page index and a
 * UI state with the nav arguments and share data prepared ahead for the forecast given by the
 * route id. The share data is rebuilt whenever the stored settings or that stored forecast change.
 * It is null while the forecast is not AsyncData.Success and when the share use case fails.
 */
package com.brinefen.mobile.weather.feature.precipitation.precipitationDetailPager

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinefen.mobile.weather.core.data.repository.precipitation.PrecipitationRepository
import com.brinefen.mobile.weather.core.data.repository.precipitation.PrecipitationRepositoryImpl
import ia.SharePrecipitationForecastUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import la.PrecipitationDetailPagerNavRoute
import s8.AsyncData
import u8.PreferencesDataSource

class PrecipitationDetailPagerViewModel(
    savedStateHandle: SavedStateHandle,
    preferencesDataSource: PreferencesDataSource,
    precipitationRepository: PrecipitationRepositoryImpl,
    private val sharePrecipitationForecastUseCase: SharePrecipitationForecastUseCase,
) : ViewModel() {
    private val precipitationRepository: PrecipitationRepository = precipitationRepository

    /**
     * Read once from SavedStateHandle at construction and passed unchanged into every Success
     * state.
     */
    private val navArguments = PrecipitationDetailPagerNavRoute(savedStateHandle = savedStateHandle)

    /**
     * Public and mutable so callers can set the page; currentPage is a read-only view of this same
     * flow. The index starts at 0.
     */
    val pageIndexState = MutableStateFlow(0)
    val currentPage = pageIndexState.asStateFlow()

    /**
     * Starts eagerly with Loading, which is replaced by the first Success about 100 ms after both
     * sources have emitted. A later settings or forecast change cancels the previous share
     * computation through flatMapLatest.
     */
    val uiState: StateFlow<PrecipitationDetailPagerUiState> =
        combine(
            preferencesDataSource.settings,
            precipitationRepository.getPrecipitationForecastById(navArguments.id),
        ) { settings, forecast -> settings to forecast }
            .flatMapLatest { (settings, forecast) ->
                flow {
                    // Any non-Success forecast gives null data, so the state still becomes
                    // Success, with null preloadedShareData, rather than staying Loading.
                    val data = (forecast as? AsyncData.Success)?.data
                    emit(
                        data?.let {
                            // Failure of the share use case collapses to null through getOrNull.
                            sharePrecipitationForecastUseCase(
                                precipitationForecast = it,
                                forecastTemperatureUnit = settings.metric.temperature,
                            ).getOrNull()
                        },
                    )
                }
            }
            .map { preloadedShareData ->
                PrecipitationDetailPagerUiState.Success(
                    navArguments = navArguments,
                    preloadedShareData = preloadedShareData,
                )
            }
            .debounce { 100L }
            .stateIn(viewModelScope, SharingStarted.Eagerly, PrecipitationDetailPagerUiState.Loading)
}
