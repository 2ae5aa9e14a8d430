/*
 * Each time invoke runs, it calls ImageScreens.showScreen with the captured view state, back-stack
 * reference, modifier and changed flags, taking the Composer from the first argument.
 */
package app.imageviewer;

import app.navigation.PopBackStackReference;

import runtime.ChangeFlagsKt;
import runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import valvito.Modifier;

public final class StateForwardingLambda implements Function2 {
    public final Modifier modifier;
    public final PopBackStackReference source;
    public final ViewState state;
    public final int updateChangedFlagsInt;

    public StateForwardingLambda(ViewState viewState, PopBackStackReference popBackStackReference, Modifier modifier, int changedFlags) {
        this.state = viewState;
        this.source = popBackStackReference;
        this.modifier = modifier;
        this.updateChangedFlagsInt = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The stored flags get bit 0 set, so 0 becomes 1 and 6 becomes 7, before
        // updateChangedFlags.
        int updateChangedFlags = ChangeFlagsKt.updateChangedFlags(this.updateChangedFlagsInt | 1);
        ImageScreens.showScreen(this.state, this.source, this.modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
