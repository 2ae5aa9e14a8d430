package analytics

import app.logging.Logger2
import events.EventListener
import events.NamedEvent
import kp.UnusedScope
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

class AnalyticsTracker(private val analyticsProviders: Set<Logger2>) : EventListener, UnusedScope {
    // Extra parameters attached to every event that is an instance of the key class.
    private val extrasByFilter = ConcurrentHashMap<KClass<*>, Map<String, Any>>()

    /**
     * Folds matching per-class extras over the event's own extras, so a later map wins on
     * duplicate keys. The order among several matching classes is unspecified, because
     * ConcurrentHashMap iteration order is not defined.
     */
    override fun onEvent(event: NamedEvent) {
        val extras = extrasByFilter.filterKeys { it.isInstance(event) }.values.fold(event.extras) { acc: Map<String, Any>, map: Map<String, Any> ->
            acc.plus(map)
        }
        // Every provider receives the same merged map.
        analyticsProviders.forEach { it.logEvent(event.name, extras) }
    }

    /**
     * Sends an event; the same as onEvent.
     */
    fun track(event: NamedEvent) = onEvent(event)

    /**
     * Attaches the extras to every later event that is a T, until unenrichEventsOfType is called.
     */
    inline fun <reified T : NamedEvent> enrichEventsOfType(extras: Map<String, Any>) = enrichEventsOfType(T::class, extras)

    fun enrichEventsOfType(type: KClass<*>, extras: Map<String, Any>) {
        extrasByFilter[type] = extras
    }

    inline fun <reified T : NamedEvent> unenrichEventsOfType() = unenrichEventsOfType(T::class)

    fun unenrichEventsOfType(type: KClass<*>) {
        extrasByFilter.remove(type)
    }

    /**
     * Hands the signed-in user's id to every provider (their logMessage sets the user id).
     */
    override fun setUserId(userId: String?) {
        analyticsProviders.forEach { it.logMessage(userId) }
    }

    fun setUserProperty(value: Any?, key: String) {
        analyticsProviders.forEach { it.logError(value, key) }
    }
}
