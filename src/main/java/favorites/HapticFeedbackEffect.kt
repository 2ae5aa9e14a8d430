/*
 * Plays the confirm haptic on the given view only when the haptic setting is on and the device
 * runs API 30 or later; otherwise it does nothing.
 */
package favorites

import android.os.Build
import android.view.View
import androidx.compose.runtime.MutableState

class HapticFeedbackEffect(
    private val view: View,
    private val hapticEnabled: MutableState<Boolean>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (this.hapticEnabled.value) {
            // 16 is HapticFeedbackConstants.CONFIRM, available from API 30
            if (Build.VERSION.SDK_INT >= 30) {
                this.view.performHapticFeedback(16)
            }
        }
    }
}
