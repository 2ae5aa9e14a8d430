/*
 * Builds a Format and hands it to a track output, alongside a listener event that only casts its
 * listener.
 */
package app.bridge;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

import androidx.media3.common.Format;

import androidx.media3.extractor.TrackOutput;

public final class ResponseRegistrar implements androidx.media3.common.util.ListenerSet.Event {
    public static void registerFormat(Format.Builder builder, TrackOutput output) {
        // The builder is built at call time, so later changes to it do not reach this output.
        output.format(builder.build());
    }

    @Override
    public void invoke(Object listener) {
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        analyticsListener.getClass();
    }
}
