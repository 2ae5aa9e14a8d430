/*
 * Adapts LocationSettingsSection to a lazy-list item that shows the loaded favorites and forwards
 * selection and dismissal events.
 */
package app.widget.configuration

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.widget.FavoritesUiState
import com.brinefen.shared.weather.domain.common.model.WeatherLocation

class ConfigurationContentItem(
    private val content: FavoritesUiState.SuccessState,
    private val onSelected: (WeatherLocation) -> Unit,
    private val onDismissed: (WeatherLocation) -> Unit,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The dismissal callback is the one the section receives as onAdd.
        LocationSettingsSection(
            favoritesUiState = content,
            onSelected = onSelected,
            onAdd = onDismissed,
        )
    }
}
