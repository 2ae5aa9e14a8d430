/*
 * On each call, requests location updates, then forces a data refresh in the view model, then logs
 * a "favorite_overview_show" event with no parameters, in that order.
 */
package favorites

import events.EventListener
import events.SimpleNamedEvent

internal class FavoritesOverviewShownAction(
    private val viewModel: FavoritesViewModel,
    private val eventLogger: EventListener
) : () -> Unit {
    override fun invoke() {
        viewModel.currentLocationWeatherRepository.requestLocationUpdates()
        viewModel.refreshData(true)
        eventLogger.onEvent(SimpleNamedEvent("favorite_overview_show", emptyMap()))
    }
}
