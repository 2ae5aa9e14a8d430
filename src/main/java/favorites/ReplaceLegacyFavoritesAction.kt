/*
 * Moves a favorite from oldLocationId to newLocationId in the repository, then runs the widget
 * location id migration for the same pair with true.
 */
package favorites

import kotlinx.coroutines.CoroutineScope

internal class ReplaceLegacyFavoritesAction(
    private val viewModel: FavoritesViewModel,
    private val oldLocationId: String,
    private val newLocationId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.userFavoritesRepository.replaceFavoriteWeatherLocation(
            oldLocationId,
            newLocationId,
        )
        viewModel.widgetLocationIdMigrationUseCase(
            oldLocationId,
            newLocationId,
            true,
        )
    }
}
