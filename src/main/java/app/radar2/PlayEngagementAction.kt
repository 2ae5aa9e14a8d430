/*
 * Wraps the play/pause callback as a no-argument function that toggles playback first, then logs a
 * timeline engagement event.
 */
package app.radar2

import events.EventListener
import events.NamedEvent

class PlayEngagementAction(
    private val onTogglePlayPause: () -> Unit,
    private val analyticsTracker: EventListener,
) : () -> Unit {
    override fun invoke() {
        onTogglePlayPause()
        analyticsTracker.onEvent(NamedEvent("radar_timeline_engagement", mapOf("selection" to "play")))
    }
}
