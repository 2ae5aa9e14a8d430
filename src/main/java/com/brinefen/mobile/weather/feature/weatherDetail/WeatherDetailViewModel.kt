/*
 * Exposes the weather detail screen state for one location. The location ids come from
 * WeatherDetailArguments, passed in through Factory, while the use case and repositories are
 * injected. weatherFlow and unitSettingsFlow are derived from the use case and held as StateFlows
 * in viewModelScope. fetchNewData reads the stored weather once and picks a delta or full update
 * through the weather repository; it returns nothing and does not write to either flow.
 */
package com.brinefen.mobile.weather.feature.weatherDetail

import androidx.lifecycle.viewModelScope

import base.RefreshableViewModel

import com.brinefen.mobile.weather.core.data.repository.userWeatherFavorites.UserWeatherFavoritesRepository
import com.brinefen.mobile.weather.core.data.repository.userWeatherFavorites.UserWeatherFavoritesRepositoryImpl
import com.brinefen.mobile.weather.core.data.repository.weather.WeatherRepository
import com.brinefen.mobile.weather.core.data.repository.weather.WeatherRepositoryImpl

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import entry.EntrySource

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

import navigation.WeatherDetailArguments

import result.DataResult
import resultflow.firstResult

import timber.log.Timber

import units.UnitFormatter
import units.UnitSettings

import usecase.WeatherDetailScreenUseCase

class WeatherDetailViewModel @AssistedInject constructor(
    @Assisted val arguments: WeatherDetailArguments,
    weatherDetailScreenUseCase: WeatherDetailScreenUseCase,
    userWeatherFavoritesRepository: UserWeatherFavoritesRepositoryImpl,
    weatherRepository: WeatherRepositoryImpl,
) : RefreshableViewModel<WeatherDetailUiState>() {
    companion object {
        /**
         * Quiet period for weatherFlow's debounce: if the source emits at 0 ms and 150 ms, only
         * the 150 ms value is passed on, at 350 ms.
         */
        val fetchDelay = 200.milliseconds
    }

    /**
     * Kept as the interface type, while the constructor asks Dagger for the concrete
     * implementation.
     */
    val userWeatherFavoritesRepository: UserWeatherFavoritesRepository = userWeatherFavoritesRepository

    val weatherRepository: WeatherRepository = weatherRepository

    /**
     * Eager sharing starts collection at construction, and debounce also holds back the first
     * value. The state therefore stays Loading until the first emission has been followed by
     * fetchDelay of quiet.
     */
    val weatherFlow: StateFlow<WeatherDetailUiState> = weatherDetailScreenUseCase.getWeatherFlow(
        weatherLocationId = arguments.weatherLocationId,
        bookmarkId = arguments.bookmarkId,
    )
        .map { WeatherDetailUiState.Success(it) }
        .debounce(fetchDelay)
        .stateIn(viewModelScope, SharingStarted.Eagerly, WeatherDetailUiState.Loading)

    /**
     * Lazy sharing starts with the first collector and then never stops; until the use case emits,
     * collectors get a formatter built from default UnitSettings.
     */
    val unitSettingsFlow: StateFlow<UnitFormatter> = weatherDetailScreenUseCase.assembleUnitSettingsFlow()
        .stateIn(viewModelScope, SharingStarted.Lazily, UnitFormatter(UnitSettings(), null, null))

    /**
     * Copied once from arguments at construction, like source below.
     */
    val isNewLocation: Boolean = arguments.isNewLocation

    val source: EntrySource = arguments.source

    // Uses a delta update when weather data is already stored, otherwise loads the full weather.
    override suspend fun fetchNewData() {
        // A single DataResult is taken through firstResult, so this is a one-time read, not an
        // observation; only Success is an expected outcome.
        val weather = weatherRepository.get(arguments.weatherLocationId).firstResult()
        when (weather) {
            // A Loading result only logs, so no update is attempted on this call.
            DataResult.Loading -> {
                Timber.tag("WeatherDetailViewModel").d("[fetchNewData] Unexpected Loading state")
            }

            is DataResult.Success -> {
                val item = weather.data
                // Example: Success(item) sends listOf(item) to updateWeatherDelta, while
                // Success(null) goes to updateWeatherFull.
                if (item != null) {
                    try {
                        weatherRepository.updateWeatherDelta(listOf(item))
                    } catch (e: Exception) {
                        Timber.tag("WeatherDetailViewModel").d(e, "Could not refresh weather details")
                    }
                } else {
                    try {
                        weatherRepository.updateWeatherFull(arguments.weatherLocationId)
                    } catch (e: Exception) {
                        Timber.tag("WeatherDetailViewModel").d(e, "Could not fetch full weather details")
                    }
                }
            }

            is DataResult.Error -> {
                // An Error result is handled like missing data and falls back to the full load.
                Timber.tag("WeatherDetailViewModel").d("[fetchNewData] Unexpected Error state, load full weather")
                try {
                    weatherRepository.updateWeatherFull(arguments.weatherLocationId)
                } catch (e: Exception) {
                    Timber.tag("WeatherDetailViewModel").d(e, "Could not fetch full weather details")
                }
            }
        }
    }

    /**
     * Lets callers pass WeatherDetailArguments at creation time while Dagger supplies the other
     * constructor parameters.
     */
    @AssistedFactory
    interface Factory {
        fun create(arguments: WeatherDetailArguments): WeatherDetailViewModel
    }
}
