/*
 * Holds one elevation constant, zero; as a compile-time constant it is inlined into callers.
 */
package advertisement.ui;

public final class ToolbarDefaults {
    public static final int DEFAULT_ELEVATION = 0;
}
