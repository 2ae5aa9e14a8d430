/*
 * Captures every argument of a ChoiceOptionList call so the same call can be replayed later with a
 * new composer, forwarding the saved fields in their original order.
 */
package app.choice;

import h1.g3_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Map;

/**
 * 重组时把保存的参数转发给 ChoiceOptionList
 */
public final class ForwardedComposableP implements Function2 {
    public final p1.i_2 span;
    public final v1.j_2 modifier;
    public final Function2 itemContent;
    public final Object selected;
    public final List items;
    public final Map spans;
    public final Function1 onTap;
    public final int changedFlags;
    public final int defaultFlags;

    public ForwardedComposableP(p1.i_2 span, v1.j_2 modifier, Function2 itemContent, Object selected, List items, Map spans, Function1 onTap, int changedFlags, int defaultFlags) {
        this.span = span;
        this.modifier = modifier;
        this.itemContent = itemContent;
        this.selected = selected;
        this.items = items;
        this.spans = spans;
        this.onTap = onTap;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casting fails with ClassCastException if the caller passes anything other than an
        // h1.q_2; the integer argument is only cast-checked and its value is discarded.
        h1.q_2 composer = (h1.q_2) obj;
        ((Integer) obj2).getClass();
        // The saved changedFlags gets its low bit forced on before g3_2.d: for example 6 becomes
        // 7, and 7 stays 7. defaultFlags is passed through unchanged.
        int flags = g3_2.d(changedFlags | 1);
        ChoiceViewsKt.ChoiceOptionList(span, modifier, itemContent, selected, items, spans, onTap, composer, flags, defaultFlags);
        return Unit.INSTANCE;
    }
}
