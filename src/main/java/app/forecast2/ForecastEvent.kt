/*
 * Immutable event value that carries a name and an extras map for NamedEvent consumers.
 */
package app.forecast2

import events.NamedEvent

data class ForecastEvent(override val name: String, override val extras: Map<String, Any>) : NamedEvent
