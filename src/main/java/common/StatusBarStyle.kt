/*
 * Three constants with no state or behavior; the order AUTO, LIGHT, DARK also fixes their ordinal
 * values.
 */
package common

/**
 * Style of the status bar icons for edge-to-edge screens: AUTO follows the theme, LIGHT and DARK
 * force one (MainActivity.applyBarStyles maps each to a SystemBarStyle).
 */
enum class StatusBarStyle {
    AUTO,
    LIGHT,
    DARK,
}
