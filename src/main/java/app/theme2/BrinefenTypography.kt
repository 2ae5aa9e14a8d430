package app.theme2

import androidx.compose.ui.text.TextStyle

/**
 * Text styles of the app, separate from Material Typography. The names follow the Apple text style
 * scale.
 */
data class BrinefenTypography(
    val largeTitle: TextStyle,
    val title1: TextStyle,
    val title2: TextStyle,
    val title3: TextStyle,
    val headline: TextStyle,
    val body: TextStyle,
    val callout: TextStyle,
    val subhead: TextStyle,
    val footnote: TextStyle,
    val caption1: TextStyle,
    val caption2: TextStyle,
)
