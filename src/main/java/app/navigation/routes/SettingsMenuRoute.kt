package app.navigation.routes

import kotlinx.serialization.Serializable

/**
 * Route of the settings menu (app.settings.staging.CrossPromotionSection), the start destination
 * of the settings graph (WebcamRoute). The tree names no route for it; this one is written here.
 */
@Serializable
object SettingsMenuRoute
