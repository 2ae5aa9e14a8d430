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
) {
    // The styles under the names that screen code reads; Material role names take the style of
    // the nearest size.
    val title: TextStyle get() = title3
    val titleStyle: TextStyle get() = title3
    val titleLarge: TextStyle get() = title2
    val subtitle: TextStyle get() = subhead
    val textStyle: TextStyle get() = body
    val bodyStyle: TextStyle get() = body
    val body1: TextStyle get() = body
    val bodyMedium: TextStyle get() = subhead
    val labelStyle: TextStyle get() = footnote
    val labelSmall: TextStyle get() = caption2
    val caption: TextStyle get() = caption1
}
