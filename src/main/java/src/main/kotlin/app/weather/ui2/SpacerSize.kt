package app.weather.ui2

/**
 * Length steps of an oriented spacer (spacingFor maps each to dp).
 */
enum class SpacerSize {
    SMALL,
    MEDIUM,
    LARGE,
    LARGEST,
}
