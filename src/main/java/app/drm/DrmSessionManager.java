/*
 * Contract for handing out DRM sessions for media formats and reporting their crypto type, with
 * no-op defaults for prepare and release and a built-in manager for builds without DRM support.
 */
package app.drm;

import android.os.Looper;

import app.drm.DrmSessionEventListeners.ListenerEntry;
import app.media.Format;
import app.player.ForecastTypeLambda;

public interface DrmSessionManager {

    public interface ReleaseListener {
        /**
         * A shared listener whose onReleased does nothing, for callers that need no release
         * notice.
         */
        NoOpReleaseListener NO_OP_LISTENER = new NoOpReleaseListener();

        void onReleased();
    }

    /**
     * Formats without DRM init data get a null session and crypto type 0; formats with it get an
     * already-failed session carrying code 6001 and crypto type 1.
     */
    DrmSessionManager DRM_UNSUPPORTED = new DrmSessionManager() {
        @Override
        public void setPlayer(Looper looper, ForecastTypeLambda forecastTypeLambda) {
        }

        @Override
        public DrmSession acquireSession(ListenerEntry listenerEntry, Format format) {
            if (format.drmInitData == null) {
                return null;
            }
            return new ErrorDrmSession(new DrmSession.DrmSessionException(new DrmSessionSetupException(), 6001));
        }

        @Override
        public int getCryptoType(Format format) {
            return format.drmInitData != null ? 1 : 0;
        }
    };

    public default void prepare() {
    }

    public default void release() {
    }

    void setPlayer(Looper looper, ForecastTypeLambda forecastTypeLambda);

    DrmSession acquireSession(ListenerEntry listenerEntry, Format format);

    int getCryptoType(Format format);
}
