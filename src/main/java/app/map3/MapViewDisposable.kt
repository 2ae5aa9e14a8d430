/*
 * Cleanup result that unregisters the given trim-memory listener from its provider when the effect
 * leaves composition.
 */
package app.map3

import androidx.compose.runtime.DisposableEffectResult
import androidx.core.content.OnTrimMemoryProvider

class MapViewDisposable(
    private val activity: OnTrimMemoryProvider,
    private val callback: MapIdleListener
) : DisposableEffectResult {
    override fun dispose() {
        activity.removeOnTrimMemoryListener(callback)
    }
}
