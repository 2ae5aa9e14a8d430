/*
 * Adapts BackgroundSettingsSection to a lazy-list item, passing the loaded favorites state and the
 * color and background-opacity callbacks through.
 */
package app.widget.configuration

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.widget.FavoritesUiState

class ConfigurationOptionsItem(
    private val content: FavoritesUiState.SuccessState,
    private val onSelected: (String) -> Unit,
    private val onChanged: (Int) -> Unit,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        BackgroundSettingsSection(
            favoritesUiState = content,
            onSelected = onSelected,
            onBackgroundOpacityChanged = onChanged,
        )
    }
}
