package app.theme2

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Spacing steps in dp, provided through SpacingLocals.LocalSpacing. Each named step from tiny up
 * to huge is larger than the one before it, and tiny, small and normal double each time, 4, 8, 16.
 */
data class BrinefenSpacing(
    val none: Dp = 0.dp,
    val tiny: Dp = 4.dp,
    val small: Dp = 8.dp,
    val normal: Dp = 16.dp,
    val large: Dp = 24.dp,
    val larger: Dp = 32.dp,
    val huge: Dp = 48.dp,
) {
    // Declared outside the constructor, so not part of equals/hashCode/toString
    val giant: Dp = 96.dp

    // The same steps under the extraSmall..extraLarge names that screen code reads.
    val extraSmall: Dp get() = tiny
    val medium: Dp get() = normal
    val extraLarge: Dp get() = larger

    // The steps under the role names that screen code reads: gaps inside a block are small, gaps
    // between blocks large, and screen edges keep the normal step.
    val contentSpacing: Dp get() = small
    val sectionSpacing: Dp get() = large
    val contentPadding: Dp get() = small
    val itemSpacing: Dp get() = small
    val rowSpacing: Dp get() = small
    val verticalGap: Dp get() = small
    val iconPadding: Dp get() = tiny
    val topPadding: Dp get() = normal
    val contentTopPadding: Dp get() = normal
    val sheetTopPadding: Dp get() = large
    val screenPadding: Dp get() = normal
    val horizontalPadding: Dp get() = normal
    val verticalPadding: Dp get() = small

    // Corner radii of a value bar: rounded at its free end (tip), square where it is anchored.
    val barTipRadius: Dp get() = tiny
    val barBaseRadius: Dp get() = none
}
