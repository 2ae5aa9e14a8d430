/*
 * Session manager that ignores its input: acquireSession always returns null, getCryptoType always
 * returns 0, and setPlayer does nothing.
 */
package app.drm;

import android.os.Looper;

import app.drm.DrmSessionEventListeners.ListenerEntry;
import app.media.Format;
import app.player.ForecastTypeLambda;

public final class DrmSessionUtil implements DrmSessionManager {

    public static final class MissingDrmException extends Exception {
    }

    @Override
    public void setPlayer(Looper looper, ForecastTypeLambda forecastTypeLambda) {
    }

    /**
     * Callers get no session here, even for formats that carry DRM init data.
     */
    @Override
    public DrmSession acquireSession(ListenerEntry listenerEntry, Format format) {
        return null;
    }

    @Override
    public int getCryptoType(Format format) {
        return 0;
    }
}
