/*
 * Names four role styles, each a getter that reads the default typography on every access rather
 * than a value stored when the object is first used.
 */
package app.theme

import androidx.compose.ui.text.TextStyle
import app.theme2.TypographyDefaults

/**
 * The text styles that screens pick by role, taken from the app's default typography.
 */
object AppTypography {
    val caption: TextStyle get() = TypographyDefaults.defaultTypography.caption1
    val label: TextStyle get() = TypographyDefaults.defaultTypography.footnote
    val subtitle: TextStyle get() = TypographyDefaults.defaultTypography.subhead
    val title: TextStyle get() = TypographyDefaults.defaultTypography.title3
}
