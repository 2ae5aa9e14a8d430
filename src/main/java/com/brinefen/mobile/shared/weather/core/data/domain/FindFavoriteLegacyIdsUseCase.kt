/*
 * Returns the favorite ids that have no matching id in the given weather data.
 */
package com.brinefen.mobile.shared.weather.core.data.domain

import com.brinefen.mobile.shared.weather.core.network.model.WeatherDto

public class FindFavoriteLegacyIdsUseCase {
    public operator fun invoke(
        favoriteIds: Set<String>,
        weatherDtos: List<WeatherDto>,
    ): List<String> {
        val currentIds = weatherDtos.map { it.id }
        // For example, favorites {a, b} and DTO ids [a] give [b], and an empty DTO list returns
        // every favorite.
        return when {
            favoriteIds.isEmpty() -> emptyList<String>()
            weatherDtos.isEmpty() -> favoriteIds.toList()
            currentIds.containsAll(favoriteIds) -> emptyList<String>()
            else -> (favoriteIds.toMutableSet().apply { removeAll(currentIds.toSet()) }).toList()
        }
    }
}
