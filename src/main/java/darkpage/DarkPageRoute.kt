package darkpage

import kotlinx.serialization.Serializable

/**
 * Type-safe route of a screen with a dark page: the main content gives it a dark
 * status bar while advertisements are shown.
 */
@Serializable
object DarkPageRoute
