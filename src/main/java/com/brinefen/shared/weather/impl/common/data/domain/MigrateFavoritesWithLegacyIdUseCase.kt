package com.brinefen.shared.weather.impl.common.data.domain

import com.brinefen.shared.weather.domain.common.datastore.WetterDataSource
import com.brinefen.shared.weather.domain.common.usecase.WidgetWeatherLocationIdMigrationUseCase
import com.brinefen.shared.weather.impl.common.network.model.WeatherDto
import javax.inject.Provider

/**
 * Moves favorites still stored under an old ID to the new ID of the DTO whose legacyId matches.
 * IDs without a match are recorded as legacy IDs so a later run can try again.
 */
class MigrateFavoritesWithLegacyIdUseCase(
    private val wetterDataSource: WetterDataSource,
    private val findFavoriteLegacyIdsUseCase: FindFavoriteLegacyIdsUseCase,
    private val widgetWeatherLocationIdMigrationUseCaseProvider: Provider<WidgetWeatherLocationIdMigrationUseCase>,
) {
    /**
     * For each ID, the favorite is replaced and widgets are migrated before the stored legacy ID
     * is removed, so a failure part way leaves it recorded. When several DTOs share a legacyId,
     * the first one wins.
     */
    suspend operator fun invoke(favoriteIds: Set<String>, weatherDtos: List<WeatherDto>) {
        // We don't have any favorites set, nothing to migrate
        if (favoriteIds.isEmpty()) return

        // First, we need to check which IDs are not present in the API response
        findFavoriteLegacyIdsUseCase(
            favoriteIds = favoriteIds,
            weatherDtos = weatherDtos,
        ).forEach { legacyId ->
            // Looking for a possible replacement
            // We're doing this by looking up the first weather DTO with a matching legacyId.
            weatherDtos.find { dto ->
                dto.legacyId == legacyId
            }?.let { replacement ->
                // We found a result for the given ID, so we need to replace this ID
                wetterDataSource.replaceFavoriteId(
                    oldId = legacyId,
                    newId = replacement.id,
                )

                /**
                 * Replace any references that might be tied to the legacy ID with the current ID
                 */
                widgetWeatherLocationIdMigrationUseCaseProvider.get().invoke(
                    oldLocationId = legacyId,
                    newLocationId = replacement.id,
                    isForced = true,
                )

                // Finally, we remove the previously stored legacy ID, as it has been replaced.
                wetterDataSource.removeFavoriteLegacyId(
                    id = legacyId,
                )
            } ?: run {
                // Store this ID for now, so that we can remove it once we're able to replace it
                wetterDataSource.addFavoriteLegacyId(id = legacyId)
            }
        }
    }
}
