/*
 * Defines the serializable navigation destination for the rating list.
 */
package app.navigation.routes

import kotlinx.serialization.Serializable

@Serializable
object RatingListRoute
