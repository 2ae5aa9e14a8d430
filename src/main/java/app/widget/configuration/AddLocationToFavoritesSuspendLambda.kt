/*
 * Builds a coroutine block that, when launched, adds the location's id to the view model's
 * favorites repository, passing null as the second argument.
 */
package app.widget.configuration

import com.brinefen.shared.weather.domain.common.model.WeatherLocation
import kotlinx.coroutines.CoroutineScope

internal fun addLocationToFavoritesBlock(
    viewModel: ConfigurationViewModel,
    location: WeatherLocation,
): suspend CoroutineScope.() -> Unit = {
    viewModel.userWeatherFavoritesRepository.addFavoriteWeatherLocation(location.id, null)
}
