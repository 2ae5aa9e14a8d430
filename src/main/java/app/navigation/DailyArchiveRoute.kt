package app.navigation

import kotlinx.serialization.Serializable

/**
 * Argument-free route object, serializable for type-safe navigation.
 */
@Serializable
object DailyArchiveRoute
