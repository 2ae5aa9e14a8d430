/*
 * Reports a detail_show event to the given listener with the tracking source, and does nothing
 * when no source was supplied.
 */
package app.weather.detail2

import events.EventListener
import app.analytics.TrackingSource
import events.NamedEvent

class TrackShowAction(
    val trackingSource: TrackingSource?,
    val eventSink: EventListener
) : Function0<Unit> {
    override fun invoke() {
        trackingSource?.let { source ->
            eventSink.onEvent(NamedEvent("detail_show", buildMap {
                put("source", source.source)

                // An index of -1 leaves the index key out of the map, so the event then carries
                // only the source.
                if (source.index != -1) {
                    put("index", source.index.toString())
                }
            }))
        }
    }
}
