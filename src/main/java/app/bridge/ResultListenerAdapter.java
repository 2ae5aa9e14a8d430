/*
 * Passes flags collected for an iteration to a Player.Listener, returns null from a(), and only
 * casts the listener in invoke.
 */
package app.bridge;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

import common.FlagSet;
import common.Player;

/**
 * Forwards the collected event flags to a player listener.
 */
public final class ResultListenerAdapter implements util.ListenerSet.IterationFinishedEvent, util.ListenerSet.Event, io.sentry.p1_2.b_2 {
    @Override
    public Object a() {
        return null;
    }

    @Override
    public void onIterationFinished(Object listener, FlagSet flags) {
        Player.Listener playerListener = (Player.Listener) listener;
        // Wraps the whole FlagSet in a Player.Events, so the listener receives every flag from the
        // iteration in a single onEvents call.
        playerListener.onEvents(new Player.Events(flags));
    }

    @Override
    public void invoke(Object listener) {
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        analyticsListener.getClass();
    }
}
