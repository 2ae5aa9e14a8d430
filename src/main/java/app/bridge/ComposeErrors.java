/*
 * Holds two Compose helpers and a listener event that only casts its listener to
 * AnalyticsListener.
 */
package app.bridge;

import java.util.HashMap;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

import errors.IllegalStateError;

import runtime.Composer;

public final class ComposeErrors implements androidx.media3.common.util.ListenerSet.Event {
    /**
     * Opens and closes an empty group keyed by i, then returns a new IllegalStateError without
     * throwing it.
     */
    public static IllegalStateError dummyFun(int i, Composer composer) {
        composer.startGroup(i);
        composer.endGroup();
        IllegalStateError error = new IllegalStateError(0);
        return error;
    }

    /**
     * Boxes both ints into the raw map; if str equals str2, the second put replaces the first
     * value.
     */
    public static void putBoth(int i, HashMap map, String str, int i2, String str2) {
        map.put(str, i);
        map.put(str2, i2);
    }

    @Override
    public void invoke(Object listener) {
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        analyticsListener.getClass();
    }
}
