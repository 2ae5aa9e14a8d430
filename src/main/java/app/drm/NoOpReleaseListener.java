/*
 * Release listener whose callback does nothing, shared as ReleaseListener.NO_OP_LISTENER.
 */
package app.drm;

public final class NoOpReleaseListener implements DrmSessionManager.ReleaseListener {
    @Override
    public final void onReleased() {
    }
}
