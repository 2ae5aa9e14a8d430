/*
 * Starts a composer node, then applies a reconcile block, in that order, alongside a no-op
 * listener event.
 */
package app.bridge;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

import runtime.Composer;

import valvito.ReconcileBlock;

public final class ComposeUpdater implements androidx.media3.common.util.ListenerSet.Event {
    /**
     * The node is started before apply runs, so the block acts on the node just opened.
     */
    public static void startAndApply(int i, Composer composer, int i2, ReconcileBlock setBlock) {
        composer.startNode(i);
        composer.apply(i2, setBlock);
    }

    @Override
    public void invoke(Object listener) {
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        analyticsListener.getClass();
    }
}
