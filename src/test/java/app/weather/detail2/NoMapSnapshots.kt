// Until MapLibre's native stand-in (issue 25) is on main: the detail's radar card takes a map
// snapshot, which would reach MapLibre's native library; here no snapshot is taken.
package app.weather.detail2

import app.map.widget.RasterTileSnapshotter
import app.metrics.Dimensions
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import kotlin.coroutines.Continuation

@Implements(RasterTileSnapshotter::class)
class NoMapSnapshots {
    @Implementation
    fun loadStyle(location: Dimensions, styleUrl: String, continuation: Continuation<*>): Any? = null

    @Implementation
    fun loadTile(location: Dimensions, zoom: Double, width: Int, height: Int, urlTemplate: String, continuation: Continuation<*>): Any? = null
}
