/*
 * Mirrors the player's fullscreen changes into a Compose state: entering stores the fullscreen
 * view with its exit callback, and exiting clears the state back to null.
 */
package app.youtube

import android.view.View
import androidx.compose.runtime.MutableState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener

class FullscreenStateListener(
    private val fullscreenState: MutableState<FullscreenState?>
) : FullscreenListener {

    override fun onExitFullscreen() {
        fullscreenState.value = null
    }

    override fun onEnterFullscreen(fullscreenView: View, exitFullscreen: () -> Unit) {
        fullscreenState.value = FullscreenState(fullscreenView, exitFullscreen)
    }
}
