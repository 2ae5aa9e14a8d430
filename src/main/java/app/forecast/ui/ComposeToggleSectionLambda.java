/*
 * Captures three booleans, a Modifier and a flags int. On invoke it calls
 * LocationScreenKt.ToggleSection with the booleans, the Modifier, the Composer, changed bits built
 * from flags and a trailing 0, then returns Unit.
 */
package app.forecast.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ComposeToggleSectionLambda implements Function2 {
    public final boolean enabled;
    public final boolean checked;
    public final boolean expanded;
    public final Modifier modifier;
    public final int flags;

    public ComposeToggleSectionLambda(boolean enabled, boolean checked, boolean expanded, Modifier modifier, int flags) {
        this.enabled = enabled;
        this.checked = checked;
        this.expanded = expanded;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composeArg, Object recomposeFlags) {
        Composer composer = (Composer) composeArg;
        // flags 0 becomes 1 and flags 6 becomes 7 before updateChangedFlags, while an odd value is
        // left as it is.
        int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        LocationScreenKt.ToggleSection(enabled, checked, expanded, modifier, composer, updated, 0);
        return Unit.INSTANCE;
    }
}
