/*
 * Returns a callback sending a search_show analytics event carrying the given source.
 */
package weather.search

import analytics.AnalyticsEvent
import events.EventListener

internal fun searchShownTracker(eventListener: EventListener, source: String): () -> Unit = {
    eventListener.onEvent(AnalyticsEvent("search_show", mapOf("source" to source)))
}
