/*
 * On camera idle, sets the handler's settling flow back to false, undoing the true set when a move
 * started.
 */
package app.map.widget;

import kotlinx.coroutines.flow.MutableStateFlow;
import org.maplibre.android.maps.MapLibreMap;

public final class MapLoadingListener implements MapLibreMap.OnCameraIdleListener {
    public final CurrentProjectionHandler controller;

    public MapLoadingListener(CurrentProjectionHandler currentProjectionHandler) {
        this.controller = currentProjectionHandler;
    }

    @Override
    public final void onCameraIdle() {
        // Settling therefore reads true between a move start and the next idle.
        MutableStateFlow favoriteStore = this.controller.settling;
        Boolean bool = Boolean.FALSE;
        favoriteStore.setValue(bool);
    }
}
