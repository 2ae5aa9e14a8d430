/*
 * Disposable result that removes the radar view model from the owner's lifecycle observers on
 * dispose, the same work RemoveLifecycleObserverEffect does.
 */
package app.navigation.menu

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import app.weather.radar.IncaRadarViewModel

internal class RemoveLifecycleObserverHandle(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: IncaRadarViewModel
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
