/*
 * Plays a drag-start haptic on the given view and ignores the coroutine scope and start position,
 * so it can be passed straight in as a suspending drag-start callback.
 */
package app.reorder.ui

import android.os.Build
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

/**
 * Plays haptic feedback when a drag starts.
 */
class DragStartHaptics(
    val view: View,
) : suspend (CoroutineScope, Offset) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, startedPosition: Offset) {
        // UPSIDE_DOWN_CAKE is API 34; older devices get LONG_PRESS instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
            view.performHapticFeedback(HapticFeedbackConstants.DRAG_START)
        else
            view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
    }
}
