/*
 * Starts SearchFavoriteToggleAction for the chosen weather location in the view model's scope, so
 * the caller returns at once while the action runs there.
 */
package favorites

import androidx.lifecycle.viewModelScope
import com.brinefen.shared.weather.domain.common.model.WeatherLocation
import kotlinx.coroutines.launch

internal class WeatherLocationFunction(
    private val viewModel: FavoritesViewModel,
) : (WeatherLocation) -> Unit {
    override fun invoke(weatherLocation: WeatherLocation) {
        viewModel.viewModelScope.launch {
            SearchFavoriteToggleAction(viewModel, weatherLocation).invoke(this)
        }
    }
}
