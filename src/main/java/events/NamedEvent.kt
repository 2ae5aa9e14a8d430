/*
 * Defines the event contract plus a same-named factory that returns a SimpleNamedEvent, read like
 * a constructor.
 */
package events

/**
 * An analytics event: a name plus extra key-value data.
 */
interface NamedEvent {
    val name: String
    val extras: Map<String, Any>
}

/**
 * Builds a plain event; extras default to none.
 */
fun NamedEvent(name: String, extras: Map<String, Any> = emptyMap()): NamedEvent = SimpleNamedEvent(name, extras)
