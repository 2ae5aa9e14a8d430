/*
 * A serializable singleton with no properties, usable as a data-free payload.
 */
package app.navigation

import kotlinx.serialization.Serializable

@Serializable
object EmptyPayload
