/*
 * Saves a device position to the default preferences and reads it back. The doubles are stored as
 * their raw long bits, so the exact values come back unchanged. isValid judges freshness by
 * comparing the fix's own timestamp with the current clock; getLastKnownLocation is the same read
 * without any age check.
 */
package services;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import location.GeoLocation;

/**
 * The last position of the device, kept in the preferences so it outlives the process. A stored
 * position counts as valid for 30 minutes.
 */
public class LocationStore {

    /**
     * 30 × 60 × 1000 = 1,800,000 ms.
     */
    static final long MAX_AGE_MILLIS = 30 * 60 * 1000L;

    private static final String KEY_LATITUDE = "location_store_latitude";
    private static final String KEY_LONGITUDE = "location_store_longitude";
    private static final String KEY_TIMESTAMP = "location_store_timestamp";

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void store(GeoLocation location, Context context) {
        prefs(context).edit()
                .putLong(KEY_LATITUDE, Double.doubleToRawLongBits(location.getLatitude()))
                .putLong(KEY_LONGITUDE, Double.doubleToRawLongBits(location.getLongitude()))
                .putLong(KEY_TIMESTAMP, location.getTimestamp())
                .apply();
    }

    /** The stored position, or null when none was stored yet. */
    public static GeoLocation getStoredLocation(Context context) {
        SharedPreferences prefs = prefs(context);
        // Only the timestamp key is checked; all three keys are written together in one edit, so
        // its presence stands for a stored fix.
        if (!prefs.contains(KEY_TIMESTAMP)) return null;
        return new GeoLocation(
                Double.longBitsToDouble(prefs.getLong(KEY_LATITUDE, 0)),
                Double.longBitsToDouble(prefs.getLong(KEY_LONGITUDE, 0)),
                prefs.getLong(KEY_TIMESTAMP, 0));
    }

    /** True when there is a position and it is younger than 30 minutes. */
    public static boolean isValid(GeoLocation location, Context context) {
        if (location == null) return false;
        long age = System.currentTimeMillis() - location.getTimestamp();
        // A negative age, with the timestamp ahead of the clock, counts as invalid; a fix 29
        // minutes old is valid, one exactly 30 minutes old is not.
        return age >= 0 && age < MAX_AGE_MILLIS;
    }

    /** The last known position, however old, or null when none was stored yet. */
    public static GeoLocation getLastKnownLocation(Context context) {
        return getStoredLocation(context);
    }
}
