/*
 * Wraps each favorites list emitted by the repository in a UiState and pushes it to the view
 * model, suspending until collection ends.
 */
package app.settings.favorites

import app.settings.favorites.SettingsFavoritesViewModel.UiState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map

internal suspend fun loadFavorites(viewModel: SettingsFavoritesViewModel) {
    viewModel.repository
        .getFavorites()
        .map {
            UiState(favorites = it)
        }.collectLatest {
            viewModel.updateState(it)
        }
}
