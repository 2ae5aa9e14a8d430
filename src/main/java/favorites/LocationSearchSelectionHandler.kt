/*
 * Handles a picked search location by mode. Search mode navigates to its id with no date and a
 * search tracking source, migrate mode starts replacing the old favourite's location id with the
 * picked one, and any other mode does nothing.
 */
package favorites

import androidx.lifecycle.viewModelScope
import kotlinx.datetime.LocalDate
import com.brinefen.shared.weather.domain.common.model.WeatherLocation
import app.analytics.TrackingSource
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState

internal class LocationSearchSelectionHandler(
    private val navigation: (String, LocalDate?, TrackingSource?) -> Unit,
    private val viewModel: FavoritesViewModel,
    private val favoriteModeState: MutableState<FavoriteModeValue>
) : (WeatherLocation) -> Unit {
    override fun invoke(it: WeatherLocation) {
        val mode = favoriteModeState.value
        if (mode is FavoriteModeValue.Search) {
            navigation.invoke(
                it.id, null,
                TrackingSource("search", -1)
            )
        } else if (mode is FavoriteModeValue.Migrate) {
            val oldId =
                (favoriteModeState.value as FavoriteModeValue.Migrate).oldLocation.weatherLocationId
            val newWeatherLocationId = it.id
            // Launched in viewModelScope, so the replacement is cancelled with the view model, not
            // with the caller.
            viewModel.viewModelScope.launch(
                block = ReplaceLegacyFavoritesAction(viewModel, oldId, newWeatherLocationId)
            )
        }
    }
}
