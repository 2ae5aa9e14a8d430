/*
 * Runs the favorite toggle action for this view model in its scope.
 */
package app.weather.detail2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun WeatherDetailViewModel2.toggleFavorite() {
    viewModelScope.launch {
        ToggleFavoriteAction(viewModel = this@toggleFavorite)()
    }
}
