package app.bridge;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

/**
 * Listener event that does nothing beyond casting the listener; cancelling has no effect.
 */
public final class CancelableNoOpConsumer implements androidx.media3.common.util.ListenerSet.Event, runtime.Cancellable {
    /**
     * No state is kept, so invoke behaves the same before and after cancel.
     */
    @Override
    public void cancel() {
    }

    @Override
    public void invoke(Object listener) {
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        analyticsListener.getClass();
    }
}
