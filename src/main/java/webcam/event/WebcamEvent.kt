/*
 * An event made of a name and a map of extras, as NamedEvent requires.
 */
package webcam.event

import events.NamedEvent

public data class WebcamEvent(
    override val name: String,
    override val extras: Map<String, Any>,
) : NamedEvent
