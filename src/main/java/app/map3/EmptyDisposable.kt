/*
 * Disposable effect result whose dispose does nothing, for effects with no cleanup.
 */
package app.map3

import androidx.compose.runtime.DisposableEffectResult

class EmptyDisposable : DisposableEffectResult {
    override fun dispose() {}
}
