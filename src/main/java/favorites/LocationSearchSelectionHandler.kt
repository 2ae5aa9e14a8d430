package favorites

import androidx.lifecycle.viewModelScope
import app.navigation.WeatherDetailNavigation
import com.brinefen.shared.weather.domain.common.model.WeatherLocation
import app.analytics.TrackingSource
import hl.SearchMode
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState

class LocationSearchSelectionHandler(
    private val navigation: WeatherDetailNavigation,
    private val viewModel: FavoritesViewModel,
    private val favoriteModeState: MutableState<SearchMode>
) : (WeatherLocation) -> Unit {
    /**
     * Modes other than Search and Migration are ignored.
     */
    override fun invoke(it: WeatherLocation) {
        val mode = favoriteModeState.value
        if (mode is SearchMode.Search) {
            navigation.invoke(
                it.id, null,
                TrackingSource("search", -1)
            )
        } else if (mode is SearchMode.Migration) {
            // Reads the state again and casts it; this relies on the value still being Migration
            // after the check above.
            val oldId =
                (favoriteModeState.value as SearchMode.Migration).oldLocation.id
            val newWeatherLocationId = it.id
            // The replacement runs in the view model scope, so it continues after this handler
            // returns.
            viewModel.viewModelScope.launch(
                block = ReplaceLegacyFavoritesAction(viewModel, oldId, newWeatherLocationId)
            )
        }
    }
}
