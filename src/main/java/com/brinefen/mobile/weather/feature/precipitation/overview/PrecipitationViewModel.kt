/*
 * Builds three debounced, eagerly started UI state flows for a precipitation overview from the
 * stored settings and the precipitation repository: a per-model forecast list with an optional
 * model comparison table, a detail state for one model, and a radar state. Each restarts its
 * repository subscriptions through flatMapLatest when settings change, so an old model list or
 * temperature unit is dropped. The forecast and detail flows also re-emit when the precipitation
 * settings preference changes. Once both of those are Success, init passes them to the image
 * prefetch use case.
 */
package com.brinefen.mobile.weather.feature.precipitation.overview

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinefen.mobile.weather.core.data.repository.precipitation.PrecipitationRepositoryImpl
import ia.PrefetchPrecipitationImagesUseCase
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import u8.PreferencesDataSource
import u8.precipitationSettingsKey
import kotlin.random.Random
import kotlin.time.Duration.Companion.milliseconds

internal class PrecipitationViewModel(
    savedStateHandle: SavedStateHandle,
    private val preferencesDataSource: PreferencesDataSource,
    precipitationRepository: PrecipitationRepositoryImpl,
    private val prefetchPrecipitationImagesUseCase: PrefetchPrecipitationImagesUseCase,
) : ViewModel() {
    /**
     * Lazily started; the combines in forecastState and detailState subscribe to it, so it starts
     * collecting when those eager flows start.
     */
    val precipitationSettings = preferencesDataSource.observe(precipitationSettingsKey)
        .stateIn(viewModelScope, SharingStarted.Lazily, precipitationSettingsKey.defaultValue)

    /**
     * Each settings emission cancels the previous per-model subscriptions and builds one
     * subscription for every id in precipitationModelIds.
     */
    val forecastState = preferencesDataSource.settings
        .flatMapLatest { settings ->
            val modelIds = settings.precipitationModelIds
            // Captured once per settings emission, so a unit change rebuilds every converted value
            // below.
            val temperatureUnit = settings.metric.temperature

            // Keeps each forecast list tied to its model id after the per-model flows are
            // combined.
            data class ModelData(
                val model: PrecipitationModelEnum,
                val forecasts: List<PrecipitationForecastByModel?>,
            )

            // combineToList gathers the per-model flows, and the map below rebuilds the whole
            // state from the resulting list of ModelData, in modelIds order.
            modelIds
                .map { modelId ->
                    precipitationRepository.getPrecipitationForecastsByModelId(modelId)
                        .map { ModelData(modelId, it) }
                }
                .combineToList()
                .map { modelDatas ->
                    val modelTableData = modelDatas.flatMap { it.forecasts }.filterIsInstance<PrecipitationForecastByModel.Supported2>().takeIf { it.isNotEmpty() }?.let {
                        // Runs only when at least one forecast of any model is Supported2;
                        // otherwise modelTableData is null. Each model's color comes from its
                        // first Supported2 forecast, and a model with no Supported2 forecast or a
                        // null lineColor gets no entry.
                        val modelColors = modelDatas
                            .associate { it.model.id to (it.forecasts.firstOrNull { it is PrecipitationForecastByModel.Supported2 } as? PrecipitationForecastByModel.Supported2)?.lineColor }
                            .mapNotNull { entry -> if (entry.value != null) entry.key to entry.value!! else null }
                            .toMap()
                        // modelColor throws IllegalStateException for any model missing from
                        // modelColors. Rain and snow quality details are always on in this table.
                        it.createModelTableData(
                            starUnitConvert = { value -> value.toDouble(temperatureUnit) },
                            showRainQualityDetails = true,
                            showSnowQualityDetails = true,
                            modelColor = { model -> modelColors[model.id] ?: error("color needed") },
                        )
                    }
                    // models keep modelIds order; forecasts are converted with the temperature
                    // unit captured above.
                    ForecastState.Success(
                        models = modelDatas.map { modelData ->
                            ForecastState.ModelState(
                                model = modelData.model,
                                forecast = modelData.forecasts.mapAsyncData { it.toForecastState(temperatureUnit) },
                            )
                        },
                        modelDataTable = modelTableData,
                    )
                }
        }
        .combine(precipitationSettings) { state, _ ->
            val modelOrder = state.models.withIndex().associate { (index, state) -> state.model.id to index }
            // The precipitation setting value is not used; combining with it only makes a
            // preference change re-sort and re-emit the latest state.
            val modelDataTable = state.modelDataTable
            // sortedBy is stable, so the second sort keeps the other models in their earlier order
            // and only moves EcmwfIfsHres behind them. For example, [A, EcmwfIfsHres, B] becomes
            // [A, B, EcmwfIfsHres].
            val models = state.models
                .sortedBy { modelOrder[it.model.id] ?: Int.MAX_VALUE }
                // Move IFS model to last position
                .sortedBy { if (it.model == PrecipitationModelEnum.EcmwfIfsHres) 1 else 0 }

            PrecipitationUiState.Success(
                ForecastState.Success(
                    models = models,
                    modelDataTable = modelDataTable,
                ),
            )
        }
        .debounce { debounceDuration }
        .stateIn(viewModelScope, SharingStarted.Eagerly, PrecipitationUiState.Loading)

    /**
     * Follows only one model: the first id in precipitationDetailModelIds. first() throws
     * NoSuchElementException if that list is empty.
     */
    val detailState = preferencesDataSource.settings
        .flatMapLatest { settings ->
            val modelId = settings.precipitationDetailModelIds.first()
            val temperature = settings.metric.temperature
            // The Triple carries the model id and the unit into the combine below, so the detail
            // matches the settings that produced it.
            precipitationRepository.getPrecipitationForecastsByModelId(modelId)
                .map { forecasts -> Triple(modelId, temperature, forecasts) }
        }
        .combine(precipitationSettings) { (modelId, temperature, forecasts), precipitationSetting ->
            val data = forecasts
                .mapNotNull { it?.toPrecipitationDetailState(temperature) }
                .ifEmpty { return@combine PrecipitationUiState.Loading }
                .createPrecipitationDetailState(precipitationSetting, temperature)

            // Reached only when at least one non-null forecast converted to a detail state; an
            // empty list after mapNotNull makes this emission Loading instead.
            PrecipitationUiState.Success(
                ForecastDetailState(
                    modelId = modelId,
                    data = data,
                ),
            )
        }
        .debounce { debounceDuration }
        .stateIn(viewModelScope, SharingStarted.Eagerly, PrecipitationUiState.Loading)

    /**
     * The settings value is not read; each settings emission restarts the radar subscription.
     * Radar entries without a startTime are dropped, and a missing timeSeries makes the result
     * null. null is also the value before the first emission.
     */
    val radarState = preferencesDataSource.settings
        .flatMapLatest { precipitationRepository.getPrecipitationRadarForecasts() }
        .mapSuccess { data ->
            val radarForecasts = data.radarForecasts?.timeSeries
                ?.mapNotNull { radarForecast ->
                    RadarForecast(
                        time = radarForecast.startTime ?: return@mapNotNull null,
                        precipitationProbability = radarForecast.probability,
                        oneHourPrecipitationEstimate = Random.nextDouble(from = 0.0, until = 5.0),
                    )
                } ?: return@mapSuccess null

            // Returns null when the calculation date or the first nowcast start time is missing;
            // an empty nowcast list also returns null. Nowcasts without both times are dropped
            // from images.
            RadarForecastSerializable(
                lastCalculationDate = data.lastCalculationDate ?: return@mapSuccess null,
                currentTime = data.nowcasts.firstOrNull()?.startTime ?: return@mapSuccess null,
                images = data.nowcasts.mapNotNull { nowcast ->
                    RadarImageUrl(
                        toTime = nowcast.endTime ?: return@mapNotNull null,
                        fromTime = nowcast.startTime ?: return@mapNotNull null,
                        url = nowcast.images.regular.newResolution,
                    )
                },
                radarForecasts = radarForecasts,
            )
        }
        .debounce { debounceDuration }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Runs the prefetch again each time either state emits and both are Success. Any other pair
     * yields null without a call. The use case's result is reduced to getOrNull, so its failures
     * are not surfaced, and collection ends with viewModelScope.
     */
    init {
        combine(forecastState, detailState) { forecastState, detailState ->
            if (forecastState !is PrecipitationUiState.Success) return@combine null
            if (detailState !is PrecipitationUiState.Success) return@combine null


            prefetchPrecipitationImagesUseCase(
                forecastState = forecastState.data,
                detailState = detailState.data,
                precipitationSettings = precipitationSettings.value,
            )
                .getOrNull()
        }
            .launchIn(viewModelScope)
    }

    companion object {
        /**
         * Shared by all three flows. Within 100 ms of a newer value, an emission is dropped, so
         * bursts from settings and repository updates reach the UI once.
         */
        private val debounceDuration = 100.milliseconds
    }
}
