/*
 * Builds a MapLibre MapView inside a composable and remembers it, so recomposition reuses the same
 * view instance. On creation it initializes a forecast object from the Hilt application entry
 * point. It then sets map options and the starting camera, and registers a StyleLoadCallback
 * through getMapAsync; that callback receives onMapControllerReady. Two DisposableEffects forward
 * start, resume, pause and stop from the lifecycle owner to the view, and destroy it when the
 * composable leaves. AndroidView only hosts the view that is already built, and findActivity is a
 * separate helper that walks a context's wrapper chain.
 */
package app.map3

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.Gravity
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.forecast3.ForecastHolder
import app.map2.CameraMode
import app.map2.MapProjection
import dagger.hilt.android.EntryPointAccessors
import map.MapController
import org.maplibre.android.camera.CameraPosition
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.MapLibreMapOptions
import org.maplibre.android.maps.MapView
import kotlin.math.max
import kotlin.math.min

/**
 * Factory for creating configured MapLibre MapView instances.
 */
internal object MapViewFactory {

    @SuppressLint("Recycle")
    @Composable
    fun MapContent(
        initialCameraPosition: MapProjection,
        initialCameraMode: CameraMode,
        onMapControllerReady: (MapController) -> Unit,
        modifier: Modifier,
    ) {
        val context = LocalContext.current
        val lifecycleOwner = LocalLifecycleOwner.current
        val coroutineScope = rememberCoroutineScope()

        // remember has no keys, so only the arguments from the first composition are used; later
        // changes to the camera, the mode or the callback do not rebuild the view.
        val mapView = remember {
            val applicationContext = context.applicationContext
            val forecastHolder = EntryPointAccessors.fromApplication(
                context = applicationContext,
                entryPoint = ForecastHolder::class.java
            )
            forecastHolder.getForecast().initialize()

            // Null attributes start from MapLibre's defaults; the logo and attribution are then
            // hidden and the compass moves to the top-start corner.
            val options = MapLibreMapOptions.createFromAttributes(context, null)
            options.logoEnabled(false)
            options.attributionEnabled(false)
            options.compassGravity(
                Gravity.TOP or Gravity.START)
            // Normalize the bearing into [0, 360).
            var bearing = initialCameraPosition.bearing
            // A loop handles values several turns out of range: 725 becomes 365 and then 5, and
            // -30 becomes 330.
            while (bearing >= 360.0) bearing -= 360.0
            while (bearing < 0) bearing += 360.0
            val center = initialCameraPosition.center
            // Tilt is clamped to 0..60, so 75 becomes 60 and -10 becomes 0; the center and zoom
            // pass through unchanged.
            options.camera(CameraPosition.Builder()
                .target(LatLng(center.latitude, center.longitude))
                .zoom(initialCameraPosition.zoom)
                .tilt(max(0.0, min(60.0, initialCameraPosition.tilt)))
                .bearing(bearing)
                .build()
            )

            val createdMapView = MapView(context, options)
            // MATCH_PARENT on both axes makes the view fill whatever space AndroidView gives it.
            createdMapView.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )

            // The callback holds the composition's coroutine scope, so anything it launches there
            // is cancelled when this composable leaves.
            val onStyleLoadedCallback =
                StyleLoadCallback(
                    coroutineScope,
                    createdMapView,
                    initialCameraMode,
                    onMapControllerReady
                )

            // Run the callback right away when the map is ready, otherwise queue it.
            createdMapView.getMapAsync(onStyleLoadedCallback)

            createdMapView
        }

        // Keyed on lifecycleOwner: if the owner changes, the old observer is removed before a new
        // one is added to the new owner.
        DisposableEffect(lifecycleOwner) {
            val observer = LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_START -> mapView.onStart()
                    Lifecycle.Event.ON_RESUME -> mapView.onResume()
                    Lifecycle.Event.ON_PAUSE -> mapView.onPause()
                    Lifecycle.Event.ON_STOP -> mapView.onStop()
                    // Create and destroy are ignored here because destruction happens in the
                    // disposal effect below.
                    Lifecycle.Event.ON_CREATE,
                    Lifecycle.Event.ON_DESTROY,
                    Lifecycle.Event.ON_ANY -> Unit
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose {
                lifecycleOwner.lifecycle.removeObserver(observer)
            }
        }

        // The Unit key means the effect runs once, and its dispose fires only when the composable
        // leaves the composition, not on recomposition.
        DisposableEffect(Unit) {
            onDispose {
                // Destroyed on every disposal, a configuration change too: the remembered view does
                // not survive the activity's recreation, whose composition builds a new one.
                mapView.onDestroy()
            }
        }

        // The factory returns the remembered view instead of creating one, so AndroidView never
        // builds a second MapView.
        AndroidView(factory = { mapView }, modifier = modifier)
    }

    /**
     * Find the Activity from a Context chain.
     */
    fun findActivity(context: Context): Activity {
        // Recurses through baseContext until an Activity is found; a context that is neither an
        // Activity nor a ContextWrapper ends the search with IllegalStateException.
        return when (context) {
            is Activity -> context
            is ContextWrapper -> findActivity(context.baseContext)
            else -> throw IllegalStateException("Context is not an Activity or ContextWrapper")
        }
    }
}
