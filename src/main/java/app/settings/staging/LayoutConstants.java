/*
 * Holds two integer constants, an index and a count, both fixed at zero.
 */
package app.settings.staging;

public final class LayoutConstants {
    public static final int defaultIndex = 0;
    public static final int defaultCount = 0;
}
