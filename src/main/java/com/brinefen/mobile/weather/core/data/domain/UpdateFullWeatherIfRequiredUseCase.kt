/*
 * Downloads weather for every favourite location when fewer favourite weather entries are stored
 * than the user has favourite location ids. It reads the first emission of the ids and the first
 * result for the favourites weather, then updates each id in turn.
 */
package com.brinefen.mobile.weather.core.data.domain

import com.brinefen.mobile.weather.core.data.repository.user.UserRepository
import com.brinefen.mobile.weather.core.data.repository.weather.WeatherRepository
import kotlinx.coroutines.flow.first
import r8.firstResult
import s8.Resource
import timber.log.Timber

class UpdateFullWeatherIfRequiredUseCase(
    private val userRepository: UserRepository,
    private val weatherRepository: WeatherRepository,
) {
    companion object {
        private const val TAG = "UpdateFullWeatherIfRequiredUseCase"
    }

    suspend operator fun invoke() {
        val userFavoriteLocationIds = userRepository.getUserFavoriteLocationIdsFlow().first()
        val favoritesWeather = weatherRepository.getFavoritesWeather().firstResult()

        // An error skips the update, and loading returns early without logging. Example: 3
        // favourite ids with 2 stored entries triggers updates for all 3.
        val isFullWeatherUpdateRequired = when (favoritesWeather) {
            is Resource.Error -> false
            Resource.Loading -> return
            is Resource.Success -> favoritesWeather.data.size < userFavoriteLocationIds.size
        }

        Timber.tag(TAG).d("isFullWeatherUpdateRequired: $isFullWeatherUpdateRequired")
        if (!isFullWeatherUpdateRequired) return

        userFavoriteLocationIds.forEach {
            weatherRepository.updateWeather(it)
        }
    }
}
