package app.bridge;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

/**
 * Listener event that does nothing beyond casting the listener.
 */
public final class NoOpConsumerK implements androidx.media3.common.util.ListenerSet.Event {
    @Override
    public void invoke(Object listener) {
        // A null listener passes the cast but throws NullPointerException at getClass.
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        analyticsListener.getClass();
    }
}
