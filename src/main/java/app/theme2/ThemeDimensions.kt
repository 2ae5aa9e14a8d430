package app.theme2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * The spacing scale in effect at the call site (SpacingLocals.LocalSpacing).
 */
@Composable
@ReadOnlyComposable
fun themeDimensions(): BrinefenSpacing = SpacingLocals.LocalSpacing.current
