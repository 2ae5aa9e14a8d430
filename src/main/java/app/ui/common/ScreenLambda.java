/*
 * Restart block for ScreenKt.Screen. It captures a full set of Screen arguments, among them
 * text-field value state, a tap handler, four composable slots, colors, input options and two
 * plain int values, and replays the call with the supplied composer. Two change masks are derived
 * on each call: one from flags3 with bit 1 forced on, and one from flags4 as stored.
 */
package app.ui.common;

import app.ui.adapters.InputOptions;
import app.ui.adapters.ShapeSpec;
import graphics.TextStyleSpec;
import input.FieldColors;
import input.TextFieldValueHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import modifiers.Modifier;
import runtime.ChangeFlagsKt;
import runtime.Composer;
import text.InputFieldState;

public final class ScreenLambda implements Function2 {
    public final TextFieldValueHolder state;
    /**
     * This is a raw Function1 with no type arguments; Screen receives it unchanged.
     */
    public final Function1 onTap;
    public final Modifier modifier;
    public final boolean enabled;
    public final InputFieldState density;
    public final Function2<Composer, Integer, Unit> header;
    public final Function2<Composer, Integer, Unit> body;
    public final Function2<Composer, Integer, Unit> footer;
    public final Function2<Composer, Integer, Unit> overlay;
    public final FieldColors theme;
    public final InputOptions input;
    public final ShapeSpec focus;
    /**
     * The flags and flags2 values are ordinary Screen arguments passed in their own positions;
     * only flags3 and flags4 are turned into masks.
     */
    public final int flags;
    public final int flags2;
    public final TextStyleSpec shape;
    public final ModifierSpec modifier2;
    public final int flags3;
    public final int flags4;
    public ScreenLambda(TextFieldValueHolder state, Function1 onTap, Modifier modifier, boolean enabled, InputFieldState density, Function2<Composer, Integer, Unit> header, Function2<Composer, Integer, Unit> body, Function2<Composer, Integer, Unit> footer, Function2<Composer, Integer, Unit> overlay, FieldColors theme, InputOptions input, ShapeSpec focus, int flags, int flags2, TextStyleSpec shape, ModifierSpec modifier2, int flags3, int flags4) {
        this.state = state;
        this.onTap = onTap;
        this.modifier = modifier;
        this.enabled = enabled;
        this.density = density;
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.overlay = overlay;
        this.theme = theme;
        this.input = input;
        this.focus = focus;
        this.flags = flags;
        this.flags2 = flags2;
        this.shape = shape;
        this.modifier2 = modifier2;
        this.flags3 = flags3;
        this.flags4 = flags4;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        // Only the first mask gets bit 1, so a flags3 of 4 becomes 5 while a flags4 of 4 stays 4.
        // The caller's changed argument is not used.
        int changed2 = ChangeFlagsKt.changedFlags(flags3 | 1);
        int changed3 = ChangeFlagsKt.changedFlags(flags4);
        // Every positional argument, including the ints and both modifier values, must line up
        // with Screen's parameters. Adding a field therefore means updating the constructor, the
        // assignments and this call together.
        ScreenKt.Screen(state, onTap, modifier, enabled, density, header, body, footer, overlay, theme, input, focus,
                flags, flags2, shape, modifier2, composer2, changed2, changed3);
        return Unit.INSTANCE;
    }
}
