/*
 * Object without fields that kotlinx.serialization can encode, with one shared instance.
 */
package app.weather.precipitation

import kotlinx.serialization.Serializable

@Serializable
object SerializableSingleton
