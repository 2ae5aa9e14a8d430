package app.webcam.screen;

/**
 * Holds a single compile-time int constant of 0, which Java inlines into callers.
 */
public final class WebcamLimits {
    public static final int defaultLimit = 0;
}
