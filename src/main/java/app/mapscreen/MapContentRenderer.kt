/*
 * Defines the composable contract that mapScreen delegates to: draw the map from an initial camera
 * position and mode, with a MapController callback.
 */
package app.mapscreen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.map2.MapProjection
import app.map2.CameraMode
import map.MapController

interface MapContentRenderer {
    @Composable
    fun render(
        onMapControllerReady: (MapController) -> Unit,
        initialCameraPosition: MapProjection,
        initialCameraMode: CameraMode,
        modifier: Modifier,
    )
}
