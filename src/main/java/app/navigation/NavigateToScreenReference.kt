package app.navigation

import app.analytics.TrackingSource
import app.weather.main.MainNavigationState
import kotlinx.datetime.LocalDate

/**
 * The reference to [MainNavigationState.navigateToWeatherDetailViewPager] that the favourites list
 * gets: opens the paged weather detail of a location, at a day when one is given.
 */
class NavigateToScreenReference(private val state: MainNavigationState) : (String, LocalDate?, TrackingSource?) -> Unit {
    override fun invoke(locationId: String, day: LocalDate?, source: TrackingSource?) {
        state.navigateToWeatherDetailViewPager(locationId, day, source)
    }
}
