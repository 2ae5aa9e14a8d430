/*
 * Declares a single public compile-time int constant, DEFAULT_INDEX, fixed at zero.
 */
package app.weather.main;

public final class ActivityConstants {
    public static final int DEFAULT_INDEX = 0;
}
