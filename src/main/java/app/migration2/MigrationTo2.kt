/*
 * Required version 2 migration. It suspends until the favorites repository stream emits a value
 * that NotLoadingPredicate accepts, then passes the favorites data to the dynamic-shortcut use
 * case.
 */
package app.migration2

import app.flow.NotLoadingPredicate
import app.geo2.Result2
import app.migration.Migration
import com.brinefen.shared.weather.impl.common.data.repository.userWeatherFavorites.UserWeatherFavoritesRepositoryImpl
import kotlinx.coroutines.flow.first
import weather.shortcuts.SetDynamicShortcutsUseCase

internal class MigrationTo2(
    private val userWeatherFavoritesRepository: UserWeatherFavoritesRepositoryImpl,
    private val setDynamicShortcutsUseCase: SetDynamicShortcutsUseCase,
) : Migration {
    override val version: Int = 2

    override val isRequired: Boolean = true

    override suspend fun migrate() {
        val favoritesStream = userWeatherFavoritesRepository.favorites

        val favoritesResult = favoritesStream.first(NotLoadingPredicate())

        // A result that is not Result2.Success, or a success whose data is null, ends the
        // migration without touching shortcuts.
        val favorites =
            (if (favoritesResult is Result2.Success) favoritesResult.data else null)
                ?: return

        setDynamicShortcutsUseCase(data = favorites)
    }
}
