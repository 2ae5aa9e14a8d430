/*
 * Provides a linear remap of a float, an unchecked cast to ContentCaptureSession, and a listener
 * event that only casts its listener.
 */
package app.bridge;

import android.view.contentcapture.ContentCaptureSession;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

/**
 * Listener event that does nothing beyond casting the listener, plus small helpers.
 */
public final class ContentCaptureConsumer implements androidx.media3.common.util.ListenerSet.Event {
    /**
     * Shifts by origin, scales, then adds offset; for example value 5, origin 1, scale 2 and
     * offset 3 give 11.
     */
    public static float mapValue(float value, float origin, float scale, float offset) {
        return ((value - origin) * scale) + offset;
    }

    public static ContentCaptureSession asContentCaptureSession(Object target) {
        // A target of any other type throws ClassCastException.
        return (ContentCaptureSession) target;
    }

    @Override
    public void invoke(Object listener) {
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        analyticsListener.getClass();
    }
}
