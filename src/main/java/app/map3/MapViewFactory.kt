package app.map3

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.text.TextUtils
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
import com.brinefen.mobile.weather.R
import dagger.hilt.android.EntryPointAccessors
import map.MapController
import org.maplibre.android.camera.CameraPosition
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.p_2
import org.maplibre.android.maps.v_2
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

        // Built once per composition entry, so the options, callback registration and forecast
        // initialisation run once rather than on every recomposition.
        val mapView = remember {
            val applicationContext = context.applicationContext
            val forecastHolder = EntryPointAccessors.fromApplication(
                context = applicationContext,
                entryPoint = ForecastHolder::class.java
            )
            // The forecast is initialised before the map view is created, inside the same one-time
            // block.
            forecastHolder.getForecast().initialize()

            // Attributes are read with no attribute set and no default style, so each lookup below
            // falls back to its own default value.
            val typedArray =
                context.obtainStyledAttributes(null, gv.f_2.b, 0, 0)
            val options = p_2()
            val pixelRatio = context.resources.displayMetrics.density
            options.Z = context.filesDir.absolutePath
            // The finally block recycles the typed array even when a read throws.
            try {
                val cameraBuilder = CameraPosition.a_2(typedArray)
                options.d =
                    CameraPosition(cameraBuilder.b, cameraBuilder.d, cameraBuilder.c, cameraBuilder.a, null)
                options.S = typedArray.getString(5)
                val locale = typedArray.getString(4)
                // A non-empty value from index 4 replaces the one read from index 5; an empty or
                // missing value leaves index 5 in place.
                if (!TextUtils.isEmpty(locale)) {
                    options.S = locale
                }
                options.J =
                    typedArray.getBoolean(56, true)
                options.G =
                    typedArray.getBoolean(54, true)
                options.H =
                    typedArray.getBoolean(45, true)
                options.F =
                    typedArray.getBoolean(53, true)
                options.I =
                    typedArray.getBoolean(55, true)
                options.K =
                    typedArray.getBoolean(44, true)
                options.L =
                    typedArray.getBoolean(52, true)
                options.C =
                    typedArray.getFloat(16, 25.5f)
                options.B =
                    typedArray.getFloat(17, 0.0f)
                options.E =
                    typedArray.getFloat(9, 60.0f)
                options.D =
                    typedArray.getFloat(10, 0.0f)
                options.i =
                    typedArray.getBoolean(36, true)
                options.r = typedArray.getInt(39, Gravity.END or Gravity.TOP)
                // Four margins, each defaulting to 4dp converted to pixels, e.g. 4 × 2.0 density =
                // 8 px.
                options.s = intArrayOf(
                    typedArray.getDimension(41, 4f * pixelRatio)
                        .toInt(),
                    typedArray.getDimension(43, 4f * pixelRatio)
                        .toInt(),
                    typedArray.getDimension(42, 4f * pixelRatio)
                        .toInt(),
                    typedArray.getDimension(40, 4f * pixelRatio)
                        .toInt(),
                )
                options.q =
                    typedArray.getBoolean(38, true)
                options.t = typedArray.getDrawable(37)
                    ?: context.resources.getDrawable(R.drawable.maplibre_compass_icon, null)
                options.u =
                    typedArray.getBoolean(46, true)
                options.v = typedArray.getInt(47, Gravity.BOTTOM or Gravity.START)
                options.w = intArrayOf(
                    typedArray.getDimension(49, 4f * pixelRatio)
                        .toInt(),
                    typedArray.getDimension(51, 4f * pixelRatio)
                        .toInt(),
                    typedArray.getDimension(50, 4f * pixelRatio)
                        .toInt(),
                    typedArray.getDimension(48, 4f * pixelRatio)
                        .toInt(),
                )
                options.x = typedArray.getColor(35, -0x1)
                options.y =
                    typedArray.getBoolean(29, true)
                options.z = typedArray.getInt(
                    30,
                    Gravity.BOTTOM or Gravity.START
                )
                // The first margin defaults to 92dp, unlike the 4dp used for the other margins.
                options.A = intArrayOf(
                    typedArray.getDimension(32, 92f * pixelRatio)
                        .toInt(),
                    typedArray.getDimension(34, 4f * pixelRatio)
                        .toInt(),
                    typedArray.getDimension(33, 4f * pixelRatio)
                        .toInt(),
                    typedArray.getDimension(31, 4f * pixelRatio)
                        .toInt()
                )
                options.T =
                    typedArray.getBoolean(27, false)
                options.U =
                    typedArray.getBoolean(28, false)
                options.M = typedArray.getBoolean(19, true)
                options.N = typedArray.getInt(26, 4)
                options.O = typedArray.getBoolean(20, false)
                options.P = typedArray.getBoolean(22, true)
                // A font resource array takes precedence; only when it is absent is the single
                // font name used, with "sans-serif" as the fallback.
                val fontResId = typedArray.getResourceId(23, 0)
                if (fontResId != 0) {
                    options.Q = org.maplibre.android.utils.c_2.a(
                        context.resources.getStringArray(fontResId)
                    )
                } else {
                    val font = typedArray.getString(24)
                    options.Q = org.maplibre.android.utils.c_2.a(
                        font ?: "sans-serif"
                    )
                }
                options.W = typedArray.getFloat(25, 0f)
                options.V = typedArray.getInt(21, -988703)
                options.X = typedArray.getBoolean(18, true)
                options.Y = typedArray.getBoolean(0, false)
                options.a0 = typedArray.getInteger(2, 1024 * 1024)
                options.b0 = typedArray.getInteger(1, 5)
                options.c0 = typedArray.getInteger(3, 60)
            } finally {
                typedArray.recycle()
            }
            // These overrides come after the attribute reads, so they win over any styled value.
            options.u = false
            options.y = false
            options.r =
                Gravity.TOP or Gravity.START
            // Normalize the bearing into [0, 360).
            var bearing = initialCameraPosition.bearing
            // Loops handle any magnitude, e.g. 725 → 5 and -30 → 330.
            while (bearing >= 360.0) bearing -= 360.0
            while (bearing < 0) bearing += 360.0
            val center = initialCameraPosition.center
            // Tilt is clamped to [0, 60], so -5 becomes 0 and 75 becomes 60.
            options.d = CameraPosition(
                LatLng(center.latitude, center.longitude),
                initialCameraPosition.zoom,
                max(0.0, min(60.0, initialCameraPosition.tilt)),
                bearing,
                null
            )

            val createdMapView = v_2(context, options)
            createdMapView.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )

            val onStyleLoadedCallback =
                StyleLoadCallback(
                    coroutineScope,
                    createdMapView,
                    initialCameraMode,
                    onMapControllerReady
                )

            // Run the callback right away when the map is ready, otherwise queue it.
            val map = createdMapView.r
            // A null map means it is not ready yet, so the callback is queued; otherwise it runs
            // immediately with the existing map.
            if (map == null) {
                createdMapView.e.a.add(onStyleLoadedCallback)
            } else {
                onStyleLoadedCallback.a(map)
            }

            createdMapView
        }

        // Forwards start, resume, pause and stop to the map view; the observer is removed when the
        // owner changes or on disposal.
        DisposableEffect(lifecycleOwner) {
            val observer = LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_START -> mapView.onStart()
                    Lifecycle.Event.ON_RESUME -> mapView.onResume()
                    Lifecycle.Event.ON_PAUSE -> mapView.onPause()
                    Lifecycle.Event.ON_STOP -> mapView.onStop()
                    // Create and destroy are not forwarded here; destruction is handled by the
                    // separate disposal effect below.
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

        DisposableEffect(Unit) {
            onDispose {
                // During a configuration change the view is not destroyed; it is destroyed only on
                // a real teardown. This throws if the context chain has no Activity.
                if (!findActivity(context).isChangingConfigurations) {
                    mapView.onDestroy()
                }
            }
        }

        // The factory returns the remembered instance, so each composition reuses the same view.
        AndroidView(factory = { mapView }, modifier = modifier)
    }

    /**
     * Find the Activity from a Context chain.
     */
    fun findActivity(context: Context): Activity {
        // Unwraps ContextWrapper layers recursively until an Activity is found; any other context
        // throws IllegalStateException.
        return when (context) {
            is Activity -> context
            is ContextWrapper -> findActivity(context.baseContext)
            else -> throw IllegalStateException("Context is not an Activity or ContextWrapper")
        }
    }
}
