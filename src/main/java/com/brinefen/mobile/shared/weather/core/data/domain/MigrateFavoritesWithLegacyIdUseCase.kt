/*
 * Migrates stored favorites that still use legacy ids to the new ids found in a weather response.
 * findFavoriteLegacyIdsUseCase picks the legacy ids that need work. Each one that matches a
 * response entry's legacyId gets its stored id updated and its widgets migrated, and then its
 * legacy entry is removed. Each one without a match is removed instead. The widget migration use
 * case is fetched through its Provider only when a match is found.
 */
package com.brinefen.mobile.shared.weather.core.data.domain

import com.brinefen.mobile.shared.weather.core.network.model.WeatherDto
import datasource.WeatherDataSource
import javax.inject.Provider
import widget.WidgetWeatherLocationIdMigrationUseCase

class MigrateFavoritesWithLegacyIdUseCase(
    private val wetterDataSource: WeatherDataSource,
    private val findFavoriteLegacyIdsUseCase: FindFavoriteLegacyIdsUseCase,
    private val widgetWeatherLocationIdMigrationUseCaseProvider: Provider<WidgetWeatherLocationIdMigrationUseCase>,
) {
    suspend operator fun invoke(
        requestedWeatherLocationIds: Set<String>,
        resultWeatherDtos: List<WeatherDto>,
    ) {
        // With no requested ids there is nothing to migrate, so the lookup and all data source
        // calls are skipped.
        if (requestedWeatherLocationIds.isEmpty()) return

        val locationsThatNeedIdUpdate = findFavoriteLegacyIdsUseCase(
            favoriteIds = requestedWeatherLocationIds,
            weatherDtos = resultWeatherDtos,
        )

        for (weatherLocationId in locationsThatNeedIdUpdate) {
            // Only the first response entry with this legacyId supplies the new id; any later
            // duplicates are ignored.
            val weatherDto = resultWeatherDtos.firstOrNull { it.legacyId == weatherLocationId }

            if (weatherDto != null) {
                wetterDataSource.updateLegacyId(
                    legacyId = weatherLocationId,
                    newId = weatherDto.id,
                )
                // The widgets are migrated after the stored id update and before the legacy entry
                // is removed, and they are flagged as weather widgets.
                widgetWeatherLocationIdMigrationUseCaseProvider.get().migrate(
                    weatherLocationId,
                    weatherDto.id,
                    isWeather = true,
                )
                wetterDataSource.removeLegacyLocation(legacyId = weatherLocationId)
            } else {
                // No location matches the legacy id, so the id is removed
                wetterDataSource.removeUnmatchedLocation(legacyId = weatherLocationId)
            }
        }
    }
}
