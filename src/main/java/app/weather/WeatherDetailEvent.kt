/*
 * A NamedEvent carrying a name and optional extras, empty by default.
 */
package app.weather

import events.NamedEvent

data class WeatherDetailEvent(
    override val name: String,
    override val extras: Map<String, Any> = emptyMap(),
) : NamedEvent
