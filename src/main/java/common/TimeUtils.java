/*
 * Reads and produces epoch-millisecond timestamps, turning unparsable text into null instead of an
 * exception.
 */
package common;

/**
 * Timestamps as stored in the preferences: milliseconds since the epoch, written as decimal text.
 */
public class TimeUtils {

    /** The current time in milliseconds since the epoch. */
    public static Long now() {
        return System.currentTimeMillis();
    }

    /** The timestamp written in the text, or null when the text is missing, empty or no number. */
    public static Long parse(String text) {
        if (text == null) return null;
        // Trimming first lets " 1500 " parse as 1500; text such as 1.5, abc, or a number beyond
        // the long range yields null.
        String trimmed = text.trim();
        if (trimmed.isEmpty()) return null;
        try {
            return Long.parseLong(trimmed);
        } catch (NumberFormatException ex) {
            return null;
        }
    }
}
