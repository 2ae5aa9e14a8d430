package events

/**
 * An analytics event: a name plus its extra key-value data.
 */
interface NamedEvent {
    val name: String
    val extras: Map<String, Any>
}

/** Builds a plain event with the given name and extras. */
fun NamedEvent(name: String, extras: Map<String, Any> = emptyMap()): NamedEvent = SimpleNamedEvent(name, extras)
