package app.map.widget;

import flow.FavoriteStore;

import kotlin.Unit;

/**
 * Marks the camera as settling whenever movement starts, whatever the reason code.
 */
public final class CameraIdleListener implements org.maplibre.android.maps.o_2.d_2 {
    public final CurrentProjectionHandler controller;

    public CameraIdleListener(CurrentProjectionHandler currentProjectionHandler) {
        this.controller = currentProjectionHandler;
    }

    @Override
    public final void b(int i) {
        CurrentProjectionHandler currentProjectionHandler = this.controller;
        FavoriteStore favoriteStore = currentProjectionHandler.settling;
        Boolean bool = Boolean.TRUE;
        favoriteStore.updateState(null, bool);
        // Only reason code 1 emits an update; other reasons only set the flag.
        if (i == 1) {
            currentProjectionHandler.updates.tryEmit(Unit.INSTANCE);
        }
    }
}
