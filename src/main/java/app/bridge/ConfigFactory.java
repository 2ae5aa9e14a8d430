/*
 * Holds a long hash helper, a getter for the HARDWARE bitmap config, a draw-context reset, and a
 * listener event that only casts its listener.
 */
package app.bridge;

import android.graphics.Bitmap;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

import draw.DrawContext;

public final class ConfigFactory implements androidx.media3.common.util.ListenerSet.Event {
    /**
     * Long.hashCode folds the high and low 32 bits; for example value 5, offset 2 and factor 31
     * give 217.
     */
    public static int hashWithOffset(long value, int offset, int factor) {
        int result = (offset + Long.hashCode(value)) * factor;
        return result;
    }

    public static Bitmap.Config hardwareConfig() {
        return Bitmap.Config.HARDWARE;
    }

    /**
     * Restores the canvas before changing the size, so the restore happens under the old size.
     */
    public static void restoreAndResize(DrawContext context, long size) {
        context.getCanvas().restore();
        context.setSize(size);
    }

    @Override
    public void invoke(Object listener) {
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        analyticsListener.getClass();
    }
}
