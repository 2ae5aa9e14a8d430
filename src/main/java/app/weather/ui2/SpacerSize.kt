/*
 * Defines the two choices an oriented spacer takes: one of four length steps and one of two axes.
 */
package app.weather.ui2

/**
 * Length steps of an oriented spacer, from the shortest to the longest.
 */
enum class SpacerSize {
    SMALL,
    MEDIUM,
    LARGE,
    LARGEST,
}

/**
 * Whether a spacer runs across (HORIZONTAL) or down (VERTICAL).
 */
enum class SpacerOrientation {
    HORIZONTAL,
    VERTICAL,
}
