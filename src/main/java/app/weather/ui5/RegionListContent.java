/*
 * Captures a RegionSelectionState.Success, select and dismiss callbacks, a modifier and flags, and
 * on invoke renders RegionSelectionScreen with them on the given composer. changedArg is only cast
 * to Integer and has getClass called on it, so it never changes what is rendered.
 */
package app.weather.ui5;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RegionListContent implements Function2 {
    public final RegionSelectionState.Success state;
    public final Function1 onSelect;
    public final Function1 onDismiss;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * The stored flags are reused on each invoke with bit 0 forced on, so for example 6 becomes 7
     * before updateChangedFlags.
     */
    public final int flags;

    public RegionListContent(RegionSelectionState.Success success, Function1 onSelect, Function1 onDismiss, androidx.compose.ui.Modifier modifier, int flags) {
        this.state = success;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        RegionSelectionScreenKt.RegionSelectionScreen(this.state, this.onSelect, this.onDismiss, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
