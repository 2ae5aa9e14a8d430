/*
 * Argument-free route identified by its default serial name, the fully qualified class name.
 */
package app.navigation

import kotlinx.serialization.Serializable

@Serializable
object PrecipitationRoute
