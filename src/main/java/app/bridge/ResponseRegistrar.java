package app.bridge;

import analytics.AnalyticsListener;

import common.Format;

import extractor.TrackOutput;

public final class ResponseRegistrar implements util.ListenerSet.Event {
    public static void registerFormat(Format.Builder builder, TrackOutput output) {
        // Each call builds a new Format from the builder's current state.
        output.format(new Format(builder));
    }

    @Override
    public void invoke(Object listener) {
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        analyticsListener.getClass();
    }
}
