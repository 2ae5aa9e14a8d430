/*
 * A no-argument click handler that switches the radar to precipitation, then logs that tab choice
 * as an analytics event.
 */
package app.radar2

import radar.IncaRadarType
import events.EventListener
import events.NamedEvent

class PrecipitationTabAction(
    private val onSelectState: (IncaRadarType) -> Unit,
    private val analyticsTracker: EventListener,
) : () -> Unit {
    override fun invoke() {
        onSelectState(IncaRadarType.Precipitation)
        analyticsTracker.onEvent(NamedEvent("radar_tab_click", mapOf("selection" to "precipitation")))
    }
}
