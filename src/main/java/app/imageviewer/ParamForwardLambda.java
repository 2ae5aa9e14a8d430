/*
 * Replays a call to FullscreenToggleKt.showFullscreenToggle with the title, enabled flag,
 * back-stack reference, two Function1 callbacks, modifier and changed flags captured at
 * construction. The Composer comes from the first argument of invoke.
 */
package app.imageviewer;

import app.navigation.PopBackStackReference;

import runtime.ChangeFlagsKt;
import runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import valvito.Modifier;

public final class ParamForwardLambda implements Function2 {
    public final boolean enabled;
    public final Modifier modifier;
    public final Function1 onChange;
    /**
     * The constructor stores its first Function1 as onSelect and its second as onChange. Both
     * reach showFullscreenToggle in that same order.
     */
    public final Function1 onSelect;
    public final PopBackStackReference source;
    public final String title;
    public final int updateChangedFlagsInt;

    public ParamForwardLambda(String str, boolean enabled, PopBackStackReference popBackStackReference, Function1 function1, Function1 function12, Modifier modifier, int changedFlags) {
        this.title = str;
        this.enabled = enabled;
        this.source = popBackStackReference;
        this.onSelect = function1;
        this.onChange = function12;
        this.modifier = modifier;
        this.updateChangedFlagsInt = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Bit 0 is set before updateChangedFlags, so 6 becomes 7.
        int updateChangedFlags = ChangeFlagsKt.updateChangedFlags(this.updateChangedFlagsInt | 1);
        FullscreenToggleKt.showFullscreenToggle(this.title, this.enabled, this.source, this.onSelect, this.onChange, this.modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
