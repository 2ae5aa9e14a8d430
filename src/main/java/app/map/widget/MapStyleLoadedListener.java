package app.map.widget;

import area.MapArea;

import flow.FavoriteStore;

import app.map2.MapProjectionImpl;

/**
 * Publishes both the full current projection and its bounds once the map style has loaded.
 */
public final class MapStyleLoadedListener implements org.maplibre.android.maps.o_2.c_2 {
    public final CurrentProjectionHandler controller;

    public MapStyleLoadedListener(CurrentProjectionHandler currentProjectionHandler) {
        this.controller = currentProjectionHandler;
    }

    @Override
    public final void a() {
        CurrentProjectionHandler currentProjectionHandler = this.controller;
        FavoriteStore favoriteStore = currentProjectionHandler.projection;
        // The true and false arguments ask for two separate projections; only the bounds of the
        // second are used.
        MapProjectionImpl currentProjection = currentProjectionHandler.currentProjection(true);
        favoriteStore.updateState(null, currentProjection);
        FavoriteStore favoriteStore2 = currentProjectionHandler.targetProjection;
        MapArea mapArea = currentProjectionHandler.currentProjection(false).bounds;
        // Passing null as the expected value means the state is set without comparing against the
        // old one.
        favoriteStore2.updateState(null, mapArea);
    }
}
