package app.widget.config

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.widget.FavoritesUiState
import com.brinefen.shared.weather.domain.common.model.UserFavorite

/**
 * Lambda class building lazy list content: one LocationRowContent per WidgetColor entry, each
 * given the same state and callback.
 */
class FavoritesLazyRowContent(
    private val uiState: FavoritesUiState.SuccessState,
    private val onSetSelectedUserFavorite: (UserFavorite?) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(items = WidgetColor.entries) { color ->
            LocationRowContent(
                color = color,
                uiState = uiState,
                onSetSelectedUserFavorite = onSetSelectedUserFavorite
            )
        }
    }
}
