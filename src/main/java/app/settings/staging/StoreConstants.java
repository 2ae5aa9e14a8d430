/*
 * Holds a single integer constant, an action index fixed at zero.
 */
package app.settings.staging;

public final class StoreConstants {
    public static final int actionIndex = 0;
}
