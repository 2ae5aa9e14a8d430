/*
 * Supplies l6_2.empty() from a() and ignores iteration-finished callbacks beyond casting the
 * listener.
 */
package app.bridge;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

import common.FlagSet;

import io.sentry.l6_2;

public final class EmptyOptionalProvider implements util.ListenerSet.IterationFinishedEvent, io.sentry.util.i_2.a_2 {
    @Override
    public Object a() {
        return l6_2.empty();
    }

    @Override
    public void onIterationFinished(Object listener, FlagSet flags) {
        // The cast fails with ClassCastException for a listener of another type; nothing else
        // happens.
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
    }
}
