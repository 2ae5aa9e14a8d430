/*
 * On every camera move, publishes the handler's current projection into its projection flow and
 * the bounds of a second projection into targetProjection.
 */
package app.map.widget;

import kf.GeoArea;

import kotlinx.coroutines.flow.MutableStateFlow;
import org.maplibre.android.maps.MapLibreMap;

import app.map2.MapProjectionImpl;

public final class MapStyleLoadedListener implements MapLibreMap.OnCameraMoveListener {
    public final CurrentProjectionHandler controller;

    public MapStyleLoadedListener(CurrentProjectionHandler currentProjectionHandler) {
        this.controller = currentProjectionHandler;
    }

    @Override
    public final void onCameraMove() {
        CurrentProjectionHandler currentProjectionHandler = this.controller;
        MutableStateFlow favoriteStore = currentProjectionHandler.projection;
        // The flag true selects the projection published as is; a separate call with false
        // supplies only its bounds below.
        MapProjectionImpl currentProjection = currentProjectionHandler.currentProjection(true);
        // StateFlow drops a value equal to the current one, so collectors are notified only when
        // the projection actually changes.
        favoriteStore.setValue(currentProjection);
        MutableStateFlow favoriteStore2 = currentProjectionHandler.targetProjection;
        GeoArea mapArea = currentProjectionHandler.currentProjection(false).getBounds();
        favoriteStore2.setValue(mapArea);
    }
}
