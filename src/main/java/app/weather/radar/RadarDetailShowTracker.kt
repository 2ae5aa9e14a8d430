/*
 * Callable that reports a radar detail show event, tagged with its source.
 */
package app.weather.radar

import radar.RadarEvent
import events.EventListener

class RadarDetailShowTracker(
    private val tracker: EventListener,
    val source: String,
) : () -> Unit {
    override fun invoke() {
        tracker.onEvent(RadarEvent("radar_detail_show", mapOf("source" to source)))
    }
}
