package logview

import app.diagnostics.ActivityCategory

/**
 * Default values for navigation arguments in [LogViewerArgs].
 */
object LogAppDefaults {
    /**
     * Used by LogViewerArgs when the app argument is absent.
     */
    val DEFAULT_APP = ActivityCategory.WETTER
}
