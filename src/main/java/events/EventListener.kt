/*
 * A single-method interface, so a lambda can serve as the listener.
 */
package events

/**
 * Receives analytics events (the analytics tracker implements it).
 */
fun interface EventListener {
    fun onEvent(event: NamedEvent)
}
