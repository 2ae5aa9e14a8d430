/*
 * Listener for ColorPickerLambda that declares no members of its own and keeps every inherited
 * default.
 */
package app.state;

public final class NoOpListener implements ColorPickerLambda.Listener {
}
