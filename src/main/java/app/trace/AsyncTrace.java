/*
 * Static wrappers over android.os.Trace for async trace sections and for checking whether tracing
 * is enabled.
 */
package app.trace;

import android.os.Trace;

import androidx.annotation.NonNull;

public final class AsyncTrace {
    /**
     * A begin and its end pair up only when both use the same name and cookie.
     */
    public static void beginAsyncSection(@NonNull String name, int cookie) {
        Trace.beginAsyncSection(name, cookie);
    }

    public static void endAsyncSection(@NonNull String name, int cookie) {
        Trace.endAsyncSection(name, cookie);
    }

    public static boolean isTraceEnabled() {
        return Trace.isEnabled();
    }
}
