/*
 * Session fixed in a failed state: it holds one exception and returns it from getError, while
 * every other method returns a constant or does nothing, so listeners are never stored.
 */
package app.drm;

import androidx.media3.decoder.CryptoConfig;
import app.drm.DrmSessionEventListeners.ListenerEntry;
import androidx.media3.common.C;

import java.util.UUID;

public final class ErrorDrmSession implements DrmSession {
    public final DrmSession.DrmSessionException error;

    /**
     * The exception given here is the only state, and getError hands it back unchanged.
     */
    public ErrorDrmSession(DrmSession.DrmSessionException drmSessionException) {
        this.error = drmSessionException;
    }

    @Override
    public void addEventListener(ListenerEntry listenerEntry) {
    }

    @Override
    public UUID getUuid() {
        return C.UUID_NIL;
    }

    @Override
    public int getState() {
        return 1;
    }

    @Override
    public boolean canAcquire() {
        return false;
    }

    @Override
    public boolean requiresSecureDecoder(String str) {
        return false;
    }

    @Override
    public void removeEventListener(ListenerEntry listenerEntry) {
    }

    @Override
    public DrmSession.DrmSessionException getError() {
        return this.error;
    }

    @Override
    public CryptoConfig getCryptoConfig() {
        // A failed session has no crypto configuration, so callers get null and must handle it.
        return null;
    }
}
