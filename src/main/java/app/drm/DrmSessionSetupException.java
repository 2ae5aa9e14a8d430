/*
 * Checked exception with no state of its own, used as the cause of the error that DRM_UNSUPPORTED
 * reports.
 */
package app.drm;

public final class DrmSessionSetupException extends Exception {
}
