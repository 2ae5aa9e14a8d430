package com.brinefen.shared.weather.impl.common.data.domain

import com.brinefen.shared.weather.impl.common.network.model.WeatherDto

class FindFavoriteLegacyIdsUseCase {
    operator fun invoke(favoriteIds: Set<String>, weatherDtos: List<WeatherDto>): List<String> {
        val ids = weatherDtos.map(WeatherDto::id)

        return when {
            favoriteIds.isEmpty() -> {
                // No favorites set, nothing to look for
                emptyList()
            }
            weatherDtos.isEmpty() -> {
                // All favorites IDs could be legacy IDs as we don't have anything
                // from the API response we could compare with.
                favoriteIds.toList()
            }
            // Only membership counts, so duplicate DTO IDs change nothing. The result keeps the
            // iteration order of favoriteIds.
            ids.containsAll(favoriteIds) -> {
                // We have all favorite IDs in our stored collection,
                // so we don't need to try to migrate anything
                emptyList()
            }
            else -> {
                // Return only IDs which are not in the API response
                favoriteIds.toMutableSet().apply {
                    // Removing against a set avoids scanning the ID list once per favorite.
                    removeAll(ids.toSet())
                }.toList()
            }
        }
    }
}
