package app.map3;

import org.maplibre.android.maps.v_2;

import v4.a_2;

public final class MapIdleListener implements a_2 {
    public final v_2 $mapView;

    public MapIdleListener(v_2 mapView) {
        this.$mapView = mapView;
    }

    @Override // v4.a_2
    public final void accept(Object obj) {
        ((Integer) obj).getClass();
        this.$mapView.e();
    }
}
