package events

/** A named event that carries nothing but its name and extras. */
data class SimpleNamedEvent(
    override val name: String,
    override val extras: Map<String, Any>,
) : NamedEvent
