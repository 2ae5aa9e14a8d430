/*
 * Saves an enabled flag, a click handler and a modifier and replays them into FlagWrapper with
 * flags derived from the constant 1.
 */
package app.rating.ui;

import h1.g3_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * 重组时把保存的参数转发给 FlagWrapper
 */
public final class FlagWrapperComposable implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final v1.j_2 style;

    /**
     * The leading changedFlags argument is not stored; enabled is taken from the last position.
     */
    public FlagWrapperComposable(int changedFlags, Function0 function, v1.j_2 modifier, boolean enabled) {
        this.enabled = enabled;
        this.onClick = function;
        this.style = modifier;
    }

    @Override
    public final Object invoke(Object valueIsDialog, Object c02) {
        h1.q_2 composer = (h1.q_2) valueIsDialog;
        ((Integer) c02).getClass();
        // FlagWrapper gets flags and composer first, then onClick, style and enabled.
        RatingFlagsKt.FlagWrapper(g3_2.d(1), composer, onClick, style, enabled);
        return Unit.INSTANCE;
    }
}
