// Stand-in for androidx.compose.material3:material3-window-size-class, which no reachable registry
// serves: the activity's current window size, classed by the window library's breakpoints.
package androidx.compose.material3.windowsizeclass

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.window.core.layout.WindowSizeClass
import androidx.window.layout.WindowMetricsCalculator

@RequiresOptIn(message = "This API is experimental.")
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalMaterial3WindowSizeClassApi

/**
 * The size class of [activity]'s window; read again when the configuration changes.
 */
@ExperimentalMaterial3WindowSizeClassApi
@Composable
fun calculateWindowSizeClass(activity: Activity): WindowSizeClass {
    LocalConfiguration.current
    val density = LocalDensity.current.density
    val bounds = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(activity).bounds
    // Returns the window library's WindowSizeClass, unlike Material 3, whose function returns its
    // own class with widthSizeClass and heightSizeClass.
    return WindowSizeClass.compute(bounds.width() / density, bounds.height() / density)
}
