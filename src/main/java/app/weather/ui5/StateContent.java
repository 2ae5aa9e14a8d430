/*
 * Captures a RegionSelectionState, select and dismiss callbacks and a modifier, and on invoke
 * renders RegionSelectionContent with them on the given composer. The flags passed are always
 * updateChangedFlags(1). changedArg is only cast to Integer and has getClass called on it, so a
 * null or non-Integer value throws.
 */
package app.weather.ui5;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StateContent implements Function2 {
    public final RegionSelectionState state;
    public final Function1 onSelect;
    public final Function1 onDismiss;
    public final androidx.compose.ui.Modifier modifier;

    public StateContent(RegionSelectionState regionSelectionState, Function1 onSelect, Function1 onDismiss, androidx.compose.ui.Modifier modifier, int changed) {
        this.state = regionSelectionState;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        RegionSelectionDialogs.RegionSelectionContent(this.state, this.onSelect, this.onDismiss, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
