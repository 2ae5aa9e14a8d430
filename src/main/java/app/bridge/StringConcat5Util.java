/*
 * Concatenates five strings, alongside a listener event that only casts its listener.
 */
package app.bridge;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class StringConcat5Util implements androidx.media3.common.util.ListenerSet.Event {
    public static String concat5(String a, String b, String c, String d, String e) {
        // Parts are joined with no separator; a null first part throws NullPointerException, and a
        // later null appends "null".
        return new StringBuilder(a).append(b).append(c).append(d).append(e).toString();
    }

    @Override
    public void invoke(Object listener) {
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        analyticsListener.getClass();
    }
}
