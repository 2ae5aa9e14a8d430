package app.widget.config

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.widget.FavoritesUiState
import app.widget.WidgetColor

/**
 * Lambda class building lazy list content: one ColorOption per WidgetColor entry, each given the
 * same state and callback.
 */
class FavoritesLazyRowContent(
    private val uiState: FavoritesUiState.SuccessState,
    private val onSetSelectedUserFavorite: (String) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(items = WidgetColor.entries) { color ->
            ColorOption(
                selected = uiState.widgetConfiguration.backgroundColor == color.hexValue,
                color = color,
                onClick = LocationNameAction(onSetSelectedUserFavorite, color),
            )
        }
    }
}
