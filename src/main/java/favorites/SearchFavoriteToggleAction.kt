/*
 * Passes one WeatherLocation to the view model's toggle-favorite use case and ignores the
 * coroutine scope it is given.
 */
package favorites

import com.brinefen.shared.weather.domain.common.model.WeatherLocation
import kotlinx.coroutines.CoroutineScope

internal class SearchFavoriteToggleAction(
    private val viewModel: FavoritesViewModel,
    private val location: WeatherLocation,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.toggleFavoriteUseCase(location)
    }
}
