package darkpanel

import kotlinx.serialization.Serializable

/**
 * Type-safe route of a screen with a dark panel: the main content gives it a dark
 * status bar while advertisements are shown.
 */
@Serializable
object DarkPanelRoute
