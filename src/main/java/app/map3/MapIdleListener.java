/*
 * Forwards every Integer it accepts as a Consumer to MapView.onLowMemory and ignores its value. A
 * null Integer throws NullPointerException before the map is called.
 */
package app.map3;

import org.maplibre.android.maps.MapView;

import androidx.core.util.Consumer;

public final class MapIdleListener implements Consumer<Integer> {
    public final MapView $mapView;

    public MapIdleListener(MapView mapView) {
        this.$mapView = mapView;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Integer obj) {
        obj.getClass();
        this.$mapView.onLowMemory();
    }
}
