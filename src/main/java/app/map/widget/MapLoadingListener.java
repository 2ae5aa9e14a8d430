package app.map.widget;

import flow.FavoriteStore;

/**
 * Clears the settling flag, undoing what the camera listener set to true.
 */
public final class MapLoadingListener implements org.maplibre.android.maps.o_2.a_2 {
    public final CurrentProjectionHandler controller;

    public MapLoadingListener(CurrentProjectionHandler currentProjectionHandler) {
        this.controller = currentProjectionHandler;
    }

    @Override
    public final void d() {
        FavoriteStore favoriteStore = this.controller.settling;
        Boolean bool = Boolean.FALSE;
        favoriteStore.updateState(null, bool);
    }
}
