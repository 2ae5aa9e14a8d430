/*
 * One callable whose behaviour depends on kind. Kind 0 builds a WeatherRadarViewModel2 from the
 * given Factory with the payload as the location. Any other kind reads the argument as a UiEvent
 * and the payload as the navigation flow.
 */
package app.navigation.menu

import app.geo.LocationCoordinate2DImpl
import app.paywall.NavigationEvent
import app.paywall.UiEvent
import app.paywall.WeatherRadarViewModel2
import kotlinx.coroutines.flow.MutableSharedFlow

internal class LifecycleEventOrFactoryLambda(
    private val kind: Int,
    private val payload: Any
) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        return when (kind) {
            0 -> (p1 as WeatherRadarViewModel2.Factory).create(payload as LocationCoordinate2DImpl)
            else -> when (p1 as UiEvent) {
                UiEvent.OnProClicked -> {
                    @Suppress("UNCHECKED_CAST")
                    (payload as MutableSharedFlow<NavigationEvent>).tryEmit(NavigationEvent.NavigateToPaywall)
                    // Returns Unit so that this branch still yields a value of type Any.
                    Unit
                }
            }
        }
    }
}
