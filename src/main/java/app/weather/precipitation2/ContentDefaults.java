/*
 * Holds two integer constants, both zero, and nothing else.
 */
package app.weather.precipitation2;

public final class ContentDefaults {
    public static final int DEFAULT_FLAG_A = 0;
    public static final int DEFAULT_FLAG_B = 0;
}
