package darkheader

import kotlinx.serialization.Serializable

/**
 * Type-safe route of a screen with a dark header: the main content gives it a dark
 * status bar while advertisements are shown.
 */
@Serializable
object DarkHeaderRoute
