/*
 * Forwards activity lifecycle events to the MapView's matching lifecycle methods.
 */
package app.map3

import android.os.Bundle
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import org.maplibre.android.maps.MapView
import timber.log.Timber

class MapViewLifecycleObserver(
    effectScope: DisposableEffectScope,
    private val mapView: MapView
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        try {
            when (event) {
                Lifecycle.Event.ON_CREATE -> {
                    // An empty bundle is passed, so the map view starts without restored instance
                    // state.
                    val savedMapState = Bundle()
                    mapView.onCreate(savedMapState)
                }

                Lifecycle.Event.ON_START -> mapView.onStart()
                Lifecycle.Event.ON_RESUME -> mapView.onResume()
                Lifecycle.Event.ON_PAUSE -> mapView.onPause()
                Lifecycle.Event.ON_STOP -> mapView.onStop()
                Lifecycle.Event.ON_DESTROY -> Unit
                Lifecycle.Event.ON_ANY -> Unit
            }
        } catch (e: Throwable) {
            // Any throwable from the map view is logged with the event name instead of propagating
            // to the lifecycle dispatcher.
            Timber.e(e, "Error during MapView lifecycle event: $event")
        }
    }
}
