/*
 * Runs one of three fixed click reactions, chosen by the integer given at construction, against a
 * receiver whose expected type depends on that choice.
 */
package app.weather.detail2

import paywall2.PaywallNavigation
import weather.model.NavigationItem
import weather.model.PremiumFeature
import app.weather.time.IapTrackingOptions
import radar.RadarEvent
import events.EventListener
import events.NamedEvent
import c9.h1_2
import com.appsflyer.internal.u_2

class DetailClickAction(
    val arity: Int,
    val receiver: Any
) : Function0<Unit> {
    override fun invoke() {
        // The int selects which action this instance performs
        when (arity) {
            // The receiver must be an EventListener for 0 and 1 and an h1_2 for any other value; a
            // mismatch fails with ClassCastException only when invoked.
            0 -> (receiver as EventListener).onEvent(
                NamedEvent("detail_forecast_long_term_open")
            )
            1 -> (receiver as EventListener).onEvent(
                RadarEvent(
                    "radar_timeline_engagement",
                    u_2.a("selection", "slider")
                )
            )
            else -> PaywallNavigation.navigate(
                receiver as h1_2,
                iapTrackingOptions = IapTrackingOptions(
                    PremiumFeature.WIDGETS,
                    NavigationItem.WIDGET_CONFIGURATION
                )
            )
        }
    }
}
