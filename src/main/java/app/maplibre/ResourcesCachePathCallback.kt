package app.maplibre

import org.maplibre.android.storage.FileSource
import timber.log.Timber

/**
 * Callback for [OfflineMapInitializer] when setting the MapLibre SDK's
 * resources cache path.
 */
class ResourcesCachePathCallback(
) : FileSource.ResourcesCachePathChangeCallback {
    /** Called when the resources cache path change was successful. No-op.*/
    override fun onSuccess(path: String) {
    }

    /**
     * Called when the resources cache path change was unsuccessful.
     * Logs the error.
     *
     * [message] the error message
     */
    override fun onError(message: String) {
        // Failure is only logged, so MapLibre keeps its previous cache path.
        Timber.e("Error setting MapLibre resources cache path: $message")
    }
}
