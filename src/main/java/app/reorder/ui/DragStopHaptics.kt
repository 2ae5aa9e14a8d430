/*
 * Acts as a suspending drag-stop callback: it plays an end-of-gesture haptic, then calls
 * onDragStop, and ignores the scope and velocity.
 */
package app.reorder.ui

import android.os.Build
import android.view.HapticFeedbackConstants
import android.view.View
import kotlinx.coroutines.CoroutineScope

/**
 * Plays haptic feedback when a drag ends, then calls [onDragStop].
 */
class DragStopHaptics(
    val view: View,
    val onDragStop: () -> Unit,
) : suspend (CoroutineScope, Float) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, velocity: Float) {
        // GESTURE_END needs API 30 (R); below that there is no haptic, but onDragStop still runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            view.performHapticFeedback(HapticFeedbackConstants.GESTURE_END)
        onDragStop()
    }
}
