/*
 * Analytics event named scroll, carrying the screen as its only extra.
 */
package weather.ui.summary

import events.NamedEvent

/**
 * A "scroll" analytics event on the given screen, written from its caller (trackTimelineScroll);
 * the name and the "screen" extra are those of the scroll-percentage events (TrackScrollPercentage).
 */
class ScrollEvent(screen: String) : NamedEvent {
    override val name: String = "scroll"
    /**
     * Built once per instance, so the extras never change after construction.
     */
    override val extras: Map<String, Any> = mapOf("screen" to screen)
}
