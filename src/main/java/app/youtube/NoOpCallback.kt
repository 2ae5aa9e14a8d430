/*
 * A dispose result whose dispose does nothing, for effects that need no cleanup.
 */
package app.youtube

import androidx.compose.runtime.DisposableEffectResult

class NoOpCallback : DisposableEffectResult {
    override fun dispose() {}
}
