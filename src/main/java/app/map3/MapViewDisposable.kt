package app.map3

import androidx.compose.runtime.DisposableEffectResult

class MapViewDisposable(
    private val activity: j4.c_2,
    private val callback: MapIdleListener
) : DisposableEffectResult {
    /**
     * Removes the same listener instance added when the effect started.
     */
    override fun dispose() {
        activity.t(callback)
    }
}
