/*
 * Writes one map entry to a JSON-style writer, alongside a listener event that only casts its
 * listener.
 */
package app.bridge;

import java.io.IOException;
import java.util.HashMap;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class EntryWriter implements androidx.media3.common.util.ListenerSet.Event {
    public static void writeEntry(HashMap map, String key, io.sentry.ObjectWriter writer, String name, io.sentry.ILogger logger) throws IOException {
        // A missing key yields null, and that null is still passed to the writer as the value.
        Object value = map.get(key);
        // The name is written before the value so the pair comes out in order.
        writer.name(name);
        writer.value(logger, value);
    }

    @Override
    public void invoke(Object listener) {
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        analyticsListener.getClass();
    }
}
