/*
 * Saves the arguments of a ChoiceButton call and forwards them, with the same flag adjustment as
 * the other forwarding wrappers, each time invoke runs.
 */
package app.choice;

import h1.g3_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * 重组时把保存的参数转发给 ChoiceButton
 */
public final class ForwardedComposableZ implements Function2 {
    public final p1.i_2 label;

    public final Function0 onClick;

    public final v1.j_2 style;
    public final Function2 content;
    public final boolean enabled;

    public final boolean selected;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * composableLambda is stored as label and modifier as style; enabled and selected keep their
     * positions, fifth and sixth, in the forwarded call.
     */
    public ForwardedComposableZ(p1.i_2 composableLambda, Function0 function, v1.j_2 modifier, Function2 function2, boolean enabled, boolean selected, int changedFlags, int defaultFlags) {
        this.label = composableLambda;
        this.onClick = function;
        this.style = modifier;
        this.content = function2;
        this.enabled = enabled;
        this.selected = selected;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h1.q_2 composer = (h1.q_2) obj;
        ((Integer) obj2).getClass();
        // For example, a saved changedFlags of 0 becomes 1 before g3_2.d, so the low bit is always
        // set here.
        int flags = g3_2.d(changedFlags | 1);
        ChoiceViewsKt.ChoiceButton(label, onClick, style, content, enabled, selected, composer, flags, defaultFlags);
        return Unit.INSTANCE;
    }

}
