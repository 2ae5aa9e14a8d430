/*
 * A function object: it can be passed wherever a () -> Unit is expected, and each call selects the
 * temperature radar type and then records one analytics event.
 */
package app.radar2

import events.EventListener
import events.NamedEvent
import radar.IncaRadarType

/**
 * Click handler that switches to the temperature tab and then reports the tab click.
 */
class TemperatureTabAction(
    private val onSelectState: (IncaRadarType) -> Unit,
    private val analyticsTracker: EventListener,
) : () -> Unit {
    override fun invoke() {
        // Selection happens before tracking, so the event follows the state change.
        onSelectState(IncaRadarType.Temperature)
        // The event name and selection are fixed strings, and a new event is sent on every call,
        // so repeated taps are each counted.
        analyticsTracker.onEvent(NamedEvent("radar_tab_click", mapOf("selection" to "temperature")))
    }
}
