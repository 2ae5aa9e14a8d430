package app.bridge;

import analytics.AnalyticsListener;

/**
 * Maps an extractor to the simple class name of its underlying implementation.
 */
public final class SimpleNameMapper implements util.ListenerSet.Event, base.Function {
    @Override
    public Object apply(Object t) {
        // This yields the wrapped implementation's class name, not the extractor's. A
        // non-extractor argument throws ClassCastException.
        return ((extractor.Extractor) t).getUnderlyingImplementation().getClass().getSimpleName();
    }

    @Override
    public void invoke(Object listener) {
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        analyticsListener.getClass();
    }
}
