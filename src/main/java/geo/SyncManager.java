/*
 * Requests one position fix from the system location service and writes it to LocationStore when
 * it arrives. Each failure the code checks for becomes an error code passed to every registered
 * ErrorHandler: no permission, no enabled provider, a provider switched off mid-request, or a
 * SecurityException. Listeners are kept by addListener and read only by notifyError.
 */
package geo;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import handlers.ErrorHandler;
import location.GeoLocation;
import services.LocationStore;

/**
 * Keeps the stored device position (LocationStore) up to date: asks the system for one fix at a
 * time and tells its listeners when no fix can be had.
 */
public class SyncManager {

    public static final String ERROR_NO_PERMISSION = "location_no_permission";
    public static final String ERROR_NO_PROVIDER = "location_no_provider";

    private final Context context;
    /**
     * Copy-on-write, so notifyError loops over a snapshot: a handler that adds a listener or
     * clears the list while being notified does not disturb the loop.
     */
    private final List<ErrorHandler> listeners = new CopyOnWriteArrayList<>();

    public SyncManager(Context context) {
        this.context = context;
    }

    /** A null listener, as a screen passes when it is destroyed, lets go of the listeners. */
    public void addListener(ErrorHandler listener) {
        // Null clears every listener at once, including ones other screens added. A listener
        // already present is not added twice, so each is notified once per error.
        if (listener == null) {
            listeners.clear();
        } else if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Asks for one new fix (network first, else GPS) and stores it when it arrives. */
    @SuppressWarnings("deprecation")
    public void requestLocationUpdate() {
        // Fails only when neither permission is granted; coarse alone or fine alone is enough to
        // go on.
        if (context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            notifyError(ERROR_NO_PERMISSION);
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        String provider = null;
        // Network is preferred over GPS. A null manager leaves provider null and ends in the same
        // no-provider error as two disabled providers.
        if (manager != null) {
            if (manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                provider = LocationManager.NETWORK_PROVIDER;
            } else if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                provider = LocationManager.GPS_PROVIDER;
            }
        }
        if (provider == null) {
            notifyError(ERROR_NO_PROVIDER);
            return;
        }
        try {
            // Callbacks arrive on the main looper whatever thread made the request, so the store
            // write runs there.
            manager.requestSingleUpdate(provider, new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    LocationStore.store(new GeoLocation(location.getLatitude(), location.getLongitude(),
                            location.getTime()), context);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                    // A provider switched off before the fix arrives reports the same code as
                    // having no provider at all.
                    notifyError(ERROR_NO_PROVIDER);
                }
            }, Looper.getMainLooper());
        } catch (SecurityException ex) {
            // Reached when permission is lost between the check above and the request.
            notifyError(ERROR_NO_PERMISSION);
        }
    }

    private void notifyError(String errorCode) {
        for (ErrorHandler listener : listeners) {
            listener.onError(errorCode);
        }
    }
}
