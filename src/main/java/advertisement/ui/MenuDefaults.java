/*
 * Holds one elevation constant, zero; being a compile-time constant, it is inlined into callers.
 */
package advertisement.ui;

public final class MenuDefaults {
    public static final int DEFAULT_ELEVATION = 0;
}
