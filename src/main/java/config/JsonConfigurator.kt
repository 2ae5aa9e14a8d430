/*
 * Sets up a kotlinx.serialization JsonBuilder: kind 0 makes parsing accept unknown keys and
 * lenient syntax, and any other kind changes nothing.
 */
package config

import kotlinx.serialization.json.JsonBuilder

internal class JsonConfigurator(private val kind: Int) : Function1<Any, Unit> {
    override fun invoke(p0: Any) {
        when (kind) {
            0 -> {
                // Throws ClassCastException if the argument is not a JsonBuilder.
                val builder = p0 as JsonBuilder
                builder.ignoreUnknownKeys = true
                builder.isLenient = true
            }
        }
    }
}
