/*
 * Holds one position fix whose three values are set once in the constructor and only read back, so
 * a fix can be passed around or stored without being changed.
 */
package location;

/**
 * A position fix of the device: latitude and longitude in degrees and the time it was taken, in
 * milliseconds since the epoch.
 */
public class GeoLocation {

    private final double latitude;
    private final double longitude;
    private final long timestamp;

    public GeoLocation(double latitude, double longitude, long timestamp) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.timestamp = timestamp;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
