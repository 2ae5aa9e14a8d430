package app.youtube

import androidx.compose.runtime.DisposableEffectResult
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Restores the host's window state when the owning effect ends.
 */
class HostCallback(private val host: WindowInsetsControllerCompat) : DisposableEffectResult {
    override fun dispose() {
        // Shows the system bars again (mask 519) when disposed.
        host.show(WindowInsetsCompat.Type.systemBars())
    }
}
