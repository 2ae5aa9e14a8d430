/*
 * Concatenates three id parts, alongside a listener event that only casts its listener.
 */
package app.bridge;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class LayerIdBuilder implements androidx.media3.common.util.ListenerSet.Event {
    public static String buildId(String depId, String segmentId, String layerId) {
        // No separator is inserted, so "a", "b" and "c" give "abc".
        return new StringBuilder(depId).append(segmentId).append(layerId).toString();
    }

    @Override
    public void invoke(Object listener) {
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        analyticsListener.getClass();
    }
}
