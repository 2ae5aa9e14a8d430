/*
 * Exposes the current spacing scale both as a property and as a function; both return the same
 * composition-local value.
 */
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import app.theme2.BrinefenSpacing
import app.theme2.SpacingLocals

/** The spacing scale in effect at the call site (SpacingLocals.LocalSpacing), read as spacing.medium. */
val spacing: BrinefenSpacing
    /**
     * A read-only composable getter, so it works only inside composition and reads the local
     * without writing to it.
     */
    @Composable
    @ReadOnlyComposable
    get() = SpacingLocals.LocalSpacing.current

/** The same scale, for code that reads it as spacing().medium. */
@Composable
@ReadOnlyComposable
fun spacing(): BrinefenSpacing = SpacingLocals.LocalSpacing.current
