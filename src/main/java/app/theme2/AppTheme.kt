/*
 * Derives row spacing from the current spacing scale at each read.
 */
package app.theme2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.unit.Dp

/**
 * Theme values read by list content: the spacing around rows, taken from the current spacing scale
 * (SpacingLocals.LocalSpacing).
 */
object AppTheme {
    /**
     * Horizontal spacing is the normal step, vertical spacing the small step of the scale.
     */
    data class ListSpacing(
        val horizontalSpacing: Dp,
        val verticalSpacing: Dp,
    )

    /**
     * A new ListSpacing is built on every access, taking normal for horizontal and small for
     * vertical. Because it is a data class, two reads compare equal while the scale is unchanged.
     */
    val spacing: ListSpacing
        @Composable
        @ReadOnlyComposable
        get() = SpacingLocals.LocalSpacing.current.let { ListSpacing(it.normal, it.small) }
}
