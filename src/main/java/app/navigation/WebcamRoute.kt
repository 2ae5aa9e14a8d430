package app.navigation

import kotlinx.serialization.Serializable

/**
 * Object route with no arguments, serializable for type-safe navigation.
 */
@Serializable
object WebcamRoute
