/*
 * Three theme choices; only SYSTEM defers to the device's night mode.
 */
package app.model

/**
 * The theme the user picked (stored under key_ui_theme): SYSTEM follows the device night mode.
 */
enum class ThemeMode {
    SYSTEM,
    LIGHT,
    DARK,
}
