/*
 * Implements the MapContentRenderer contract by passing every argument unchanged to
 * MapViewFactory.MapContent. That function builds the MapLibre view, ties it to the lifecycle and
 * hands onMapControllerReady to the style callback.
 */
package app.map3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.map2.CameraMode
import app.map2.MapProjection
import app.mapscreen.MapContentRenderer
import map.MapController

class MapContentHost : MapContentRenderer {

    @Composable
    override fun render(
        onMapControllerReady: (MapController) -> Unit,
        initialCameraPosition: MapProjection,
        initialCameraMode: CameraMode,
        modifier: Modifier
    ) {
        MapViewFactory.MapContent(
            initialCameraPosition = initialCameraPosition,
            initialCameraMode = initialCameraMode,
            onMapControllerReady = onMapControllerReady,
            modifier = modifier
        )
    }

}
