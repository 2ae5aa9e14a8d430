package logview

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import app.diagnostics.ActivityCategory
import app.diagnostics.fromValue
import app.diagnostics.LogLocalizationResources
import kotlinx.serialization.json.Json

/**
 * Typed wrapper for navigation arguments passed to the Log Viewer screen.
 *
 * The filename is URL-decoded on retrieval; the localization is decoded from JSON.
 *
 * @property app The application category for this log view.
 * @property filename The name of a specific log file to open.
 * @property localization The [LogLocalizationResources] for the screen.
 * @property userId The user ID for this session, if any.
 * @property userEmail The user's email address, if any.
 */
class LogViewerArgs(savedStateHandle: SavedStateHandle) {
    /**
     * A missing argument falls back to the default app; a present value is passed to fromValue
     * unchanged.
     */
    val app: ActivityCategory = savedStateHandle.get<String>("log_app_value_arg")
        ?.let { appValue -> ActivityCategory.fromValue(appValue) }
        ?: LogAppDefaults.DEFAULT_APP

    /**
     * The filename is stored URL-encoded in the route, so it is decoded here; a missing argument
     * stays null.
     */
    val filename = savedStateHandle.get<String>("log_filename_arg")
        ?.let { encodedFilename -> Uri.decode(encodedFilename) }

    /**
     * A missing argument gives null, while a present but malformed JSON string throws from
     * decodeFromString while this object is being built.
     */
    val localization = savedStateHandle.get<String>("log_localization_arg")
        ?.let { serialized ->
            Json.decodeFromString(LogLocalizationResources.serializer(), serialized)
        }

    val userId = savedStateHandle.get<String>("log_user_id_arg")
    val userEmail = savedStateHandle.get<String>("log_user_email_arg")
}
