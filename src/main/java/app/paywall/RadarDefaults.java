/*
 * Declares one integer constant, DEFAULT_FLAGS, equal to 0, and no other members.
 */
package app.paywall;

public final class RadarDefaults {
    public static final int DEFAULT_FLAGS = 0;
}
