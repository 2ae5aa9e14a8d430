/*
 * Wraps a no-argument action so that invoking it runs that action first, then reports a play
 * selection to the event listener.
 */
package app.paywall

import events.EventListener
import radar.RadarEvent

class PlayEventTracker(
    @JvmField val action: () -> Unit,
    @JvmField val analytics: EventListener,
) : () -> Unit {
    override fun invoke() {
        action()
        val event = RadarEvent(
            name = "radar_timeline_engagement",
            extras = mapOf("selection" to "play"),
        )
        analytics.onEvent(event)
    }
}
