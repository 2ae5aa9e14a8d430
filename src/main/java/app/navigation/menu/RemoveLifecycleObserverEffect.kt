/*
 * Disposable result that removes the radar view model from the owner's lifecycle observers;
 * LifecycleObserverEffect returns it after adding that observer.
 */
package app.navigation.menu

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import app.weather.radar.IncaRadarViewModel

internal class RemoveLifecycleObserverEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: IncaRadarViewModel
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
