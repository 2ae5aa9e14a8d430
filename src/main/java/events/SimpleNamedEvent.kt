/*
 * As a data class, two events with equal name and params compare equal.
 */
package events

/** A named event that carries nothing but its name and the given params as extras. */
data class SimpleNamedEvent(override val name: String, val params: Map<String, Any> = emptyMap()) : NamedEvent {
    override val extras: Map<String, Any>
        get() = params
}
