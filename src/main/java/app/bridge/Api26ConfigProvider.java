/*
 * Holds a float hash helper, a getter for the RGBA_F16 bitmap config, and a listener event that
 * only casts its listener.
 */
package app.bridge;

import android.graphics.Bitmap;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class Api26ConfigProvider implements androidx.media3.common.util.ListenerSet.Event {
    /**
     * Adds offset to the float's hash, then multiplies, wrapping on int overflow; for example
     * value 0.0f, offset 3 and factor 31 give 93.
     */
    public static int hashWithOffset(float value, int offset, int factor) {
        return (offset + Float.hashCode(value)) * factor;
    }

    public static Bitmap.Config rgbaF16Config() {
        return Bitmap.Config.RGBA_F16;
    }

    @Override
    public void invoke(Object listener) {
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        analyticsListener.getClass();
    }
}
