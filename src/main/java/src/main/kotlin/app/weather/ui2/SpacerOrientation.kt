package app.weather.ui2

/**
 * Direction a spacer line runs in: HORIZONTAL spans its length in width, VERTICAL in height.
 */
enum class SpacerOrientation {
    HORIZONTAL,
    VERTICAL,
}
