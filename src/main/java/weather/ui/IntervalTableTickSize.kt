/*
 * Two-value enum choosing which tick length the interval table draws.
 */
package weather.ui

/**
 * Length of a tick in the interval table: SMALL between hours, LARGE at the end of an interval.
 */
enum class IntervalTableTickSize {
    SMALL,
    LARGE,
}
