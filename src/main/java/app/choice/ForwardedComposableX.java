/*
 * Saves all the arguments of a ChoiceDropdownButton call so invoke can replay them with whatever
 * composer it receives, keeping label, onClick, modifier, content, expanded and both icons in call
 * order.
 */
package app.choice;

import h1.g3_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * 重组时把保存的参数转发给 ChoiceDropdownButton
 */
public final class ForwardedComposableX implements Function2 {
    public final Function2 label;
    public final Function0 onClick;
    public final v1.j_2 modifier;
    public final Function2 content;
    public final boolean expanded;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The positional lambdas map by order: function2 becomes label, function22 content, function23
     * leadingIcon and function24 trailingIcon; swapping them here would swap the slots in the
     * button.
     */
    public ForwardedComposableX(Function2 function2, Function0 onClick, v1.j_2 modifier, Function2 function22, boolean expanded, Function2 function23, Function2 function24, int changedFlags, int defaultFlags) {
        this.label = function2;
        this.onClick = onClick;
        this.modifier = modifier;
        this.content = function22;
        this.expanded = expanded;
        this.leadingIcon = function23;
        this.trailingIcon = function24;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h1.q_2 composer = (h1.q_2) obj;
        ((Integer) obj2).getClass();
        // changedFlags with its low bit set, for example 2 becoming 3, goes through g3_2.d;
        // defaultFlags is forwarded untouched.
        int flags = g3_2.d(changedFlags | 1);
        ChoiceViewsKt.ChoiceDropdownButton(label, onClick, modifier, content, expanded, leadingIcon, trailingIcon, composer, flags, defaultFlags);
        return Unit.INSTANCE;
    }
}
