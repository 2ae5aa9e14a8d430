/*
 * Mirrors the swipe-to-dismiss box's progress into a shared float state and sets the dismissing
 * and revealed flags from it. It is run as a suspend effect that reads the current progress each
 * time it is invoked.
 */
package favorites

import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

class DismissProgressAction(
    private val swipeState: SwipeToDismissBoxState,
    private val progressAnimatable: MutableFloatState,
    private val isDismissing: MutableState<Boolean>,
    private val isRevealed: MutableState<Boolean>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        this.progressAnimatable.floatValue = this.swipeState.progress
        // A completed swipe (exactly 1) resets the mirrored progress to 0 and clears both flags.
        // From 0.5 up, e.g. 0.7, both flags become true; below that, e.g. 0.3, both are false.
        if (this.progressAnimatable.floatValue == 1f) {
            this.progressAnimatable.floatValue = 0f
            this.isDismissing.value = false
            this.isRevealed.value = false
            return
        }
        val progress = this.progressAnimatable.floatValue
        if (progress >= 0.5f) {
            this.isDismissing.value = true
            this.isRevealed.value = true
            return
        }
        if (this.progressAnimatable.floatValue < 0.5f) {
            this.isDismissing.value = false
            this.isRevealed.value = false
            return
        }
    }
}
