/*
 * Holds one int constant, DEFAULT_INT, whose value is zero.
 */
package app.weather.ui5;

public final class ZeroValues {
    public static final int DEFAULT_INT = 0;
}
