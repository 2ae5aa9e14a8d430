/*
 * Wraps a single MapSnapshotter run as a suspend call. It resumes with the rendered bitmap, or
 * with null when the snapshotter reports an error.
 */
package app.map.widget

import android.graphics.Bitmap
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.maplibre.android.snapshotter.MapSnapshotter

internal class SnapshotStartJob(
    private val owner: RasterTileSnapshotter,
    private val options: MapSnapshotter.Options,
) {

    suspend fun run(): Bitmap? {
        val snapshotter = MapSnapshotter(owner.context, options)
        val bitmap = suspendCancellableCoroutine<Bitmap?> { continuation ->
            val snapshotCallback = MapSnapshotter.SnapshotReadyCallback { snapshot ->
                continuation.resume(snapshot.bitmap)
            }
            val errorCallback = MapSnapshotter.ErrorHandler {
                continuation.resume(null)
            }
            snapshotter.start(snapshotCallback, errorCallback)

            // Cancelling the waiting coroutine also cancels the snapshotter, so a render is not
            // left running after nobody is waiting for it.
            continuation.invokeOnCancellation {
                snapshotter.cancel()
            }
        }
        return bitmap
    }
}
