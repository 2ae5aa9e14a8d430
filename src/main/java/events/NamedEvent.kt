package events

/**
 * An analytics event: its name and the extra values sent along with it.
 */
interface NamedEvent {
    val name: String
    val extras: Map<String, Any>
}

/**
 * Builds a plain event for callers that have no event type of their own.
 */
fun NamedEvent(name: String, extras: Map<String, Any> = emptyMap()): NamedEvent = SimpleNamedEvent(name, extras)

/**
 * A named event whose extras are the given params.
 */
data class SimpleNamedEvent(override val name: String, val params: Map<String, Any> = emptyMap()) : NamedEvent {
    override val extras: Map<String, Any>
        get() = params
}
