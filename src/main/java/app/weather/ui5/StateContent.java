package app.weather.ui5;

import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes the region selection content for any selection state; the forced mask makes sure it
 * runs.
 */
public final class StateContent implements Function2 {
    public final RegionSelectionState state;
    public final Function1 onSelect;
    public final Function1 onDismiss;
    public final v1.j_2 modifier;

    public StateContent(RegionSelectionState regionSelectionState, Function1 onSelect, Function1 onDismiss, v1.j_2 modifier, int changed) {
        this.state = regionSelectionState;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        h1.q_2 composer = (h1.q_2) composerArg;
        ((Integer) changedArg).getClass();
        RegionSelectionDialogs.RegionSelectionContent(this.state, this.onSelect, this.onDismiss, this.modifier, composer, g3_2.d(1));
        return Unit.a;
    }
}
