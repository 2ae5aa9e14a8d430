/*
 * Immutable wrapper holding a single corner coordinate pair for a route's bounds.
 */
package app.data.routes;

public final class RouteBounds {
    public final LatLngPair corner;

    public RouteBounds(LatLngPair latLngPair) {
        this.corner = latLngPair;
    }
}
