/*
 * Declares a single integer constant, DEFAULT_FLAGS, equal to 0.
 */
package app.paywall;

public final class RadarConstants {
    public static final int DEFAULT_FLAGS = 0;
}
