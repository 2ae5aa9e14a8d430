/*
 * Contract for a DRM session: its scheme UUID, state, error, crypto configuration, whether it
 * needs a secure decoder, and listener registration.
 */
package app.drm;

import androidx.media3.decoder.CryptoConfig;
import app.drm.DrmSessionEventListeners.ListenerEntry;

import java.io.IOException;
import java.util.UUID;

public interface DrmSession {

    public final class DrmSessionException extends IOException {
        public final int errorCode;

        /**
         * Wraps a cause together with an integer code that the caller picks, for example 6001 in
         * DRM_UNSUPPORTED.
         */
        public DrmSessionException(Throwable th, int errorCode) {
            super(th);
            this.errorCode = errorCode;
        }
    }

    /**
     * Implementations that don't override this report that the session can't be acquired.
     */
    public default boolean canAcquire() {
        return false;
    }

    void addEventListener(ListenerEntry listenerEntry);

    UUID getUuid();

    void removeEventListener(ListenerEntry listenerEntry);

    boolean requiresSecureDecoder(String str);

    DrmSessionException getError();

    CryptoConfig getCryptoConfig();

    int getState();
}
