/*
 * Each time invoke runs, it calls ImageScreens.showState again with the view state, back-stack
 * reference, modifier and changed flags captured at construction. The Composer comes from the
 * first argument, and the second argument is not read.
 */
package app.imageviewer;

import app.navigation.PopBackStackReference;

import runtime.ChangeFlagsKt;
import runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import valvito.Modifier;

public final class AltStateForwardingLambda implements Function2 {
    public final Modifier modifier;
    public final PopBackStackReference source;
    public final ViewState state;
    public final int updateChangedFlagsInt;

    public AltStateForwardingLambda(ViewState viewState, PopBackStackReference popBackStackReference, Modifier modifier, int changedFlags) {
        this.state = viewState;
        this.source = popBackStackReference;
        this.modifier = modifier;
        this.updateChangedFlagsInt = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Bit 0 is set before the flags go through updateChangedFlags, so stored flags 6 become 7.
        int updateChangedFlags = ChangeFlagsKt.updateChangedFlags(this.updateChangedFlagsInt | 1);
        ImageScreens.showState(this.state, this.source, this.modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
