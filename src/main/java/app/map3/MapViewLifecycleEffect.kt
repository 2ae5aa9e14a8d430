/*
 * Disposable effect body that registers a map idle listener for trim-memory callbacks on the
 * hosting activity and returns a result that unregisters it.
 */
package app.map3

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.core.content.OnTrimMemoryProvider
import org.maplibre.android.maps.MapView

class MapViewLifecycleEffect(
    private val context: Context,
    private val mapView: MapView,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val activity = MapViewFactory.findActivity(context)
        // If the context has no activity providing trim-memory callbacks, nothing is registered
        // and the cleanup does nothing.
        val lifecycleOwner = activity as? OnTrimMemoryProvider ?: return EmptyDisposable()
        val observer = MapIdleListener(mapView)

        lifecycleOwner.addOnTrimMemoryListener(observer)

        return MapViewDisposable(lifecycleOwner, observer)
    }
}
