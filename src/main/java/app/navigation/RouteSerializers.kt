package app.navigation

import kotlinx.serialization.Serializable

/**
 * Serializable marker object with no fields, so it encodes as a single fixed value.
 */
@Serializable
object RouteSerializers
