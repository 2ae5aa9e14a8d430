/*
 * Adapts ConfigPreview to a lazy-list item that renders a preview from the loaded favorites state.
 */
package app.widget.configuration

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.widget.FavoritesUiState

class ConfigurationPreviewItem(
    private val content: FavoritesUiState.SuccessState,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        ConfigPreview(
            favoritesUiState = content,
        )
    }
}
