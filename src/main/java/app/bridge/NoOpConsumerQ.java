package app.bridge;

import analytics.AnalyticsListener;

/**
 * Listener event that does nothing beyond casting the listener.
 */
public final class NoOpConsumerQ implements util.ListenerSet.Event {
    @Override
    public void invoke(Object listener) {
        // A null listener passes the cast but throws NullPointerException at getClass.
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        analyticsListener.getClass();
    }
}
