/*
 * Listener event whose behaviour is chosen by the constructor used: the no-argument form reports a
 * release timeout to a player listener, and the two-argument form only casts the listener.
 */
package app.bridge;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

import common.Player;

import playback.PlaybackException;
import playback.PlayerTimeoutException;

public final class TimeoutReleaseConsumer implements androidx.media3.common.util.ListenerSet.Event {
    // 1 reports the release timeout to a player listener, anything else only casts the listener
    public final int mode;

    public TimeoutReleaseConsumer() {
        // The no-argument constructor selects mode 1, the timeout report.
        this.mode = 1;
    }

    public TimeoutReleaseConsumer(AnalyticsListener.EventTime eventTime, boolean cancelCurrentTask) {
        // The two-argument constructor selects mode 2, which falls to the default branch.
        this.mode = 2;
    }

    @Override
    public void invoke(Object listener) {
        switch (mode) {
        case 1: {
            Player.Listener playerListener = (Player.Listener) listener;
            // A fresh exception is built on each call and wrapped with the fixed values 2 and 1003
            // as passed here.
            PlayerTimeoutException error = new PlayerTimeoutException("Player release timed out.");
            playerListener.onPlayerError(new PlaybackException(2, error, 1003));
            break;
        }
        default: {
            // The cast fails with ClassCastException for a listener of another type.
            AnalyticsListener analyticsListener = (AnalyticsListener) listener;
            analyticsListener.getClass();
            break;
        }
        }
    }
}
