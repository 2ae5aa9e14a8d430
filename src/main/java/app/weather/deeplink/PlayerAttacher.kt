/*
 * Wraps a shared flow as a one-argument function that forwards each event.
 */
package app.weather.deeplink

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Hands the radar player's events to its shared flow; the flow's buffer takes them without
 * suspending, and an event that does not fit is dropped.
 */
class PlayerAttacher(
    private val kind: Int,
    private val player: MutableSharedFlow<Any>,
) : (Any) -> Unit {
    override fun invoke(event: Any) {
        // The result is discarded, so callers never learn that an event was dropped.
        player.tryEmit(event)
    }
}
