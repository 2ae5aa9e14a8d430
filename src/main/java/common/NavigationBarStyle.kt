/*
 * Declares three constants and carries no state or behavior of its own.
 */
package common

/**
 * Style of the navigation bar, paired with StatusBarStyle: AUTO follows the theme, LIGHT and DARK
 * force one.
 */
enum class NavigationBarStyle {
    AUTO,
    LIGHT,
    DARK,
}
