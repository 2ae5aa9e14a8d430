/*
 * Shows the map by fetching a MapContentRenderer from Hilt's singleton graph through MapEntryPoint
 * and passing the camera position, camera mode, modifier and controller callback to its render
 * call. In inspection mode only a gray box is drawn.
 */
package app.mapscreen

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import dagger.hilt.android.EntryPointAccessors
import app.map2.MapProjection
import app.map2.CameraMode
import map.MapController

@Composable
fun mapScreen(
    initialCameraPosition: MapProjection,
    initialMapStyleUri: String = "https://tiles.maps.example/styles/outdoor-osm/style.json",
    initialCameraMode: CameraMode,
    onMapControllerReady: (MapController) -> Unit,
    modifier: Modifier = Modifier,
) {
    if (LocalInspectionMode.current) {
        // Previews cannot create the map, so only a plain placeholder is drawn
        Box(modifier.background(Color.Gray))
    } else {
        // Outside previews this composable must be hosted by an activity, and the non-null
        // assertion throws if none is provided.
        val activity = LocalActivity.current!!
        // Remembered so the entry point lookup runs once while this call stays in composition.
        val renderer = remember {
            EntryPointAccessors.fromActivity(activity, MapEntryPoint::class.java).contentRenderer()
        }

        renderer.render(
            onMapControllerReady = onMapControllerReady,
            initialCameraPosition = initialCameraPosition,
            initialCameraMode = initialCameraMode,
            modifier = modifier,
        )
    }
}
