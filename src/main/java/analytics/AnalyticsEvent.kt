package analytics

import events.NamedEvent

/**
 * A plain analytics event: a name and its extra values.
 */
data class AnalyticsEvent(override val name: String, override val extras: Map<String, Any> = emptyMap()) : NamedEvent
