package app.youtube

import h1.Disposable
import w4.WindowHost

/**
 * Restores the host's window state when the owning effect ends.
 */
class HostCallback(private val host: WindowHost) : Disposable {
    override fun dispose() {
        // Hands the mask 519 back to the host when disposed.
        host.delegate.update(519)
    }
}
