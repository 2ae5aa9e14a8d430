package selfstyled

import kotlinx.serialization.Serializable

/**
 * Type-safe route of a screen that sets its system bar styles itself; the main content leaves the
 * bars alone while it is shown.
 */
@Serializable
object SelfStyledRoute
