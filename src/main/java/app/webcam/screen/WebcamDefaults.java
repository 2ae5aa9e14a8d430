/*
 * Holds a single compile-time int constant of 0, which Java inlines into callers.
 */
package app.webcam.screen;

public final class WebcamDefaults {
    public static final int defaultFlags = 0;
}
