/*
 * Flips a location's favorite status: it reads the current favorite ids, then removes the location
 * if its id is present and adds it otherwise.
 */
package com.brinefen.shared.weather.domain.common.usecase

import com.brinefen.shared.weather.domain.common.model.WeatherLocation
import com.brinefen.shared.weather.domain.common.repository.userWeatherFavorites.UserWeatherFavoritesRepository

class ToggleWeatherFavoriteUseCase(
    private val userWeatherFavoritesRepository: UserWeatherFavoritesRepository,
) {
    suspend operator fun invoke(location: WeatherLocation) {
        if (userWeatherFavoritesRepository.getFavoriteWeatherLocationIds().contains(location.id)) {
            userWeatherFavoritesRepository.removeFavoriteWeatherLocation(
                weatherLocationId = location.id,
            )
        } else {
            // No index is passed here, unlike the restore path, so placement is left to the
            // repository.
            userWeatherFavoritesRepository.addFavoriteWeatherLocation(
                weatherLocationId = location.id,
            )
        }
    }
}
