package events

/**
 * Where analytics events go.
 */
interface EventListener {
    fun onEvent(event: NamedEvent)
}
