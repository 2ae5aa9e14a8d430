/*
 * Zero as a static final int set from a literal, so it is a compile-time constant and uses read 0
 * directly.
 */
package app.weather.screens;

public final class ZeroIndex {
    public static final int ZERO_INDEX = 0;
}
