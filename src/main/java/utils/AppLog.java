/*
 * Static helpers that log one message under the given tag at info, debug, warning or error level
 * through Timber, so where the output goes depends on the trees planted.
 */
package utils;

import timber.log.Timber;

/**
 * The app's log, by tag and level.
 */
public class AppLog {

    public static void log(String tag, String message) {
        Timber.tag(tag).i(message);
    }

    public static void debug(String tag, String message) {
        Timber.tag(tag).d(message);
    }

    public static void warning(String tag, String message) {
        Timber.tag(tag).w(message);
    }

    public static void error(String tag, String message) {
        Timber.tag(tag).e(message);
    }
}
