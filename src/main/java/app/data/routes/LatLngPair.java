/*
 * Immutable pair of long coordinates, stored in constructor order: latitude first, then longitude.
 */
package app.data.routes;

public final class LatLngPair {
    public final long latitude;
    public final long longitude;

    public LatLngPair(long j, long j2) {
        this.latitude = j;
        this.longitude = j2;
    }
}
