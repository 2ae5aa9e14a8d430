package events

/** Receives analytics events. */
interface EventListener {
    fun onEvent(event: NamedEvent)
}
