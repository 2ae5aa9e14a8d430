/*
 * Asks the view model's delete/restore manager to restore a favorite; it passes no id and ignores
 * its scope.
 */
package favorites

import kotlinx.coroutines.CoroutineScope

internal class RestoreFavoriteItemAction(private val viewModel: FavoritesViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.deleteRestoreFavoriteManager.restoreFavorite()
    }
}
