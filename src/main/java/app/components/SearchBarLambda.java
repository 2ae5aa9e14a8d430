/*
 * Captures every argument for TextFieldKt.TextFieldWithState and replays the call when invoked
 * with a q_2 and a number, returning Unit. The fields are passed in constructor order, followed by
 * the q_2 and a fixed value through g3_2.d.
 */
package app.components;

import h1.g3_2;
import h1.q_2;

import app.ui.adapters.e2_2;
import app.ui.adapters.f2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchBarLambda implements Function2 {
    public final l3.k0_2 colors;
    public final Function1 onValueChange;
    public final v1.j_2 modifier;
    public final boolean enabled;
    public final Function2 label;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final f2_2 keyboardOptions;
    public final e2_2 keyboardActions;
    /**
     * changedFlags and changedFlags2 go to TextFieldWithState as plain arguments, without g3_2.d
     * and without an added lowest bit.
     */
    public final int changedFlags;
    public final int changedFlags2;
    /**
     * elevation is a long and is passed after the two int fields, just before the q_2.
     */
    public final long elevation;

    public SearchBarLambda(l3.k0_2 colors, Function1 onValueChange, v1.j_2 modifier, boolean enabled, Function2 label, Function2 leadingIcon, Function2 trailingIcon, f2_2 keyboardOptions, e2_2 keyboardActions, int changedFlags, int changedFlags2, long elevation, int flags) {
        this.colors = colors;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.elevation = elevation;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        ((Number) obj2).intValue();
        // The value given to g3_2.d is the constant 12804097, so it is the same for every
        // instance; the number is odd, so its lowest bit is set.
        TextFieldKt.TextFieldWithState(this.colors, this.onValueChange, this.modifier, this.enabled, this.label, this.leadingIcon, this.trailingIcon, this.keyboardOptions, this.keyboardActions, this.changedFlags, this.changedFlags2, this.elevation, composer, g3_2.d(12804097));
        return Unit.INSTANCE;
    }
}
