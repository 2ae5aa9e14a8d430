/*
 * Toggles a location's favorite status: reads the stored favorite ids, then removes the location's
 * id if present, otherwise adds it.
 */
package com.brinefen.mobile.shared.weather.core.data.domain

import com.brinefen.mobile.shared.weather.core.data.repository.userWeatherFavorites.UserWeatherFavoritesRepository
import com.brinefen.mobile.shared.weather.core.model.WeatherLocation

class ToggleWeatherFavoriteUseCase constructor(
	private val userWeatherFavoritesRepository: UserWeatherFavoritesRepository,
) {
	suspend operator fun invoke(
		weatherLocation: WeatherLocation,
	) {
		val favoriteWeatherLocationIds = userWeatherFavoritesRepository.getFavoriteWeatherLocationIds()

		// Only the id is compared, so two WeatherLocation objects with the same id toggle the same
		// favorite.
		if (weatherLocation.id in favoriteWeatherLocationIds) {
			// Id is in favorites, remove it
			userWeatherFavoritesRepository.removeFavoriteWeatherLocation(weatherLocation.id)
		} else {
			// Id is not in favorites, add it
			userWeatherFavoritesRepository.addFavoriteWeatherLocation(weatherLocation.id)
		}
	}
}
