/*
 * Holds two integer constants, a primary index and a primary count, both zero.
 */
package app.settings.staging;

public final class ThemeConstants {
    public static final int primaryIndex = 0;
    public static final int primaryCount = 0;
}
