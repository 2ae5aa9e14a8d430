package app.navigation

import kotlinx.serialization.Serializable

/**
 * Route of the app's root navigation graph, the start destination of AppScaffold's NavHost.
 */
@Serializable
object MainGraph
