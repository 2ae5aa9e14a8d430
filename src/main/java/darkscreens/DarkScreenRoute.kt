/*
 * Declares three serializable singleton routes, so navigation can address each dark screen by
 * type.
 */
package darkscreens

import kotlinx.serialization.Serializable

/**
 * Type-safe routes of the dark screens (start, overview, detail): the main content always gives
 * them a dark status bar.
 */
@Serializable
object DarkScreenRoute

@Serializable
object DarkScreenStartRoute

@Serializable
object DarkScreenDetailRoute
