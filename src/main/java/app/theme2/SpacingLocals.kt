package app.theme2

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Gives the spacing scale as MaterialTheme.spacing, next to the Material colors, shapes and
 * typography.
 */
object SpacingLocals {
    /**
     * Static local: a new value recomposes the whole subtree below it. Without a provider, readers
     * get the default BrinefenSpacing().
     */
    val LocalSpacing = staticCompositionLocalOf { BrinefenSpacing() }

    /**
     * Reads whatever LocalSpacing holds at the call site, so it works outside BrinefenTheme too and
     * then gives the defaults.
     */
    val MaterialTheme.spacing: BrinefenSpacing
        @Composable
        @ReadOnlyComposable
        get() = LocalSpacing.current

    /** The same scale, read as SpacingLocals.current. */
    val current: BrinefenSpacing
        @Composable
        @ReadOnlyComposable
        get() = LocalSpacing.current
}
