/*
 * Carries a radar event's name and extras as a NamedEvent.
 */
package radar

import events.NamedEvent

data class RadarEvent(
    override val name: String,
    override val extras: Map<String, Any>
) : NamedEvent {

}
