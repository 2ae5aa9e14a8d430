/*
 * Removes the view model from the owner's lifecycle observers when the Compose effect that added
 * it is disposed.
 */
package app.webcam.playback

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner

internal class ViewModelObserverDisposable(
    private val lifecycle: LifecycleOwner,
    private val viewModel: WebcamDetailViewModel,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycle.lifecycle.removeObserver(viewModel)
    }
}
