package app.navigation.routes

import kotlinx.serialization.Serializable

/**
 * Route of the favourites settings screen (app.settings.favorites.FavoritesSettingsScreen), which the
 * settings menu's edit-favourites row opens. The tree names no route for it; this one is written here.
 */
@Serializable
object FavoritesSettingsRoute
