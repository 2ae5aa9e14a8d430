/*
 * A Timber tree that filters messages by priority and writes each kept message straight to the
 * Android log.
 */
package utils;

import android.util.Log;

import timber.log.Timber;

/**
 * The app's log tree: writes info, warnings and errors to the system log (debug and verbose
 * messages are dropped), with the stack trace of an error appended.
 */
public class BfxTree extends Timber.Tree {

    static final String DEFAULT_TAG = "App";

    @Override
    protected boolean isLoggable(String tag, int priority) {
        return priority >= Log.INFO;
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        // A null tag, as Timber passes when none was set, falls back to DEFAULT_TAG.
        Log.println(priority, tag != null ? tag : DEFAULT_TAG, message);
    }
}
