/*
 * Disposable effect body that adds the radar view model to the owner's lifecycle observers. It
 * returns a result that removes the same observer on dispose, so the add and the remove stay
 * paired.
 */
package app.navigation.menu

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import app.weather.radar.IncaRadarViewModel

internal class LifecycleObserverEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: IncaRadarViewModel
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        lifecycleOwner.lifecycle.addObserver(observer)
        return RemoveLifecycleObserverEffect(lifecycleOwner, observer)
    }
}
