/*
 * Restart block for the Choice composable. It holds the exact arguments of an earlier Choice call
 * and repeats that call when invoked with a composer.
 */
package app.ui.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import modifiers.Modifier;
import runtime.ChangeFlagsKt;
import runtime.Composer;

public final class ChoiceLambda implements Function2 {
    public final boolean selected;
    public final Function1<Boolean, Unit> onSelect;
    public final Modifier modifier;
    public final boolean enabled;
    public final ChoiceColors colors;
    public final int flags;
    public final int extra;
    public ChoiceLambda(boolean selected, Function1<Boolean, Unit> onSelect, Modifier modifier, boolean enabled, ChoiceColors colors, int flags, int extra) {
        this.selected = selected;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        // Bit 1 is forced onto the stored flags, so 6 becomes 7 before conversion. The caller's
        // changed argument plays no part, and extra is passed through unchanged as the last
        // argument.
        int changed2 = ChangeFlagsKt.changedFlags(flags | 1);
        ChoiceKt.Choice(selected, onSelect, modifier, enabled, colors, composer2, changed2, extra);
        return Unit.INSTANCE;
    }
}
