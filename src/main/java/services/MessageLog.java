/*
 * Keeps a bounded, process-wide list of messages shared by all callers; both methods lock the
 * class, so adding and copying never interleave, and getMessages returns a snapshot that later
 * logs do not change.
 */
package services;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Keeps the latest messages of the app (at most 200, oldest dropped first) and writes each one to
 * the log.
 */
public class MessageLog {

    static final int MAX_MESSAGES = 200;

    private static final List<String> messages = new ArrayList<>();

    public static synchronized void log(String text) {
        if (messages.size() == MAX_MESSAGES) {
            messages.remove(0);
        }
        messages.add(text);
        Timber.tag("MessageLog").i(text);
    }

    /** A copy of the kept messages, oldest first. */
    public static synchronized List<String> getMessages() {
        return new ArrayList<>(messages);
    }
}
