/*
 * Restart block that replays a SwitchKt.Switch call. The arguments captured at construction are
 * passed back in the same order, together with whatever composer the caller supplies.
 */
package app.ui.common;

import composables.ComposableLambda;
import foundation.Style;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import modifiers.Modifier;
import runtime.ChangeFlagsKt;
import runtime.Composer;

public final class ComposeLambda implements Function2 {
    public final ComposableLambda state;
    public final Function0<Unit> onClick;
    public final Modifier modifier;
    public final Function2<Composer, Integer, Unit> content;
    public final boolean enabled;
    public final ButtonShape shape;
    public final Style colors;
    public final int flags;
    public final int extra;
    public ComposeLambda(ComposableLambda state, Function0<Unit> onClick, Modifier modifier, Function2<Composer, Integer, Unit> content, boolean enabled, ButtonShape shape, Style colors, int flags, int extra) {
        this.state = state;
        this.onClick = onClick;
        this.modifier = modifier;
        this.content = content;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        // Only the stored flags feed the change mask, with bit 1 forced on; for example, 4 becomes
        // 5. The changed argument received here is not consulted.
        int changed2 = ChangeFlagsKt.changedFlags(flags | 1);
        // The extra value goes through unchanged as the final argument, after the computed mask.
        SwitchKt.Switch(state, onClick, modifier, content, enabled, shape, colors, composer2, changed2, extra);
        return Unit.INSTANCE;
    }
}
