/*
 * Runs two updater calls on given composers, logs two joined strings under a tag, and provides a
 * listener event that only casts its listener.
 */
package app.bridge;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

import runtime.ComposerImpl;
import runtime.Updater;

import valvito.InitBlock;
import valvito.ReconcileBlock;

import util.Log;

public final class ConstraintChainHelper implements androidx.media3.common.util.ListenerSet.Event {
    public static void applyUpdates(int i, ComposerImpl composerImpl, ReconcileBlock setBlock,
            ComposerImpl composerImpl2, InitBlock initBlock) {
        // update runs on the first composer with key i and setBlock, then set runs on the second
        // composer with initBlock; the two composers may be the same object.
        Updater.update(composerImpl, i, setBlock);
        Updater.set(composerImpl2, initBlock);
    }

    public static void logJoined(String localExp, String exp, String tag) {
        // The strings are joined with no separator; a null localExp makes the StringBuilder
        // constructor throw NullPointerException, while a null exp appends "null".
        Log.log(tag, new StringBuilder(localExp).append(exp).toString());
    }

    @Override
    public void invoke(Object listener) {
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        analyticsListener.getClass();
    }
}
