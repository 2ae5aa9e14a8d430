/*
 * Saves a label, modifier, optional icon and defaultFlags and forwards them to IconTextRow on each
 * invoke.
 */
package app.rating.ui;

import h1.g3_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * 重组时把保存的参数转发给 IconTextRow
 */
public final class IndexedComposable implements Function2 {
    public final String label;
    public final v1.j_2 style;
    /**
     * Boxed Integer, so it can be null, which is passed through as is.
     */
    public final Integer icon;
    public final int defaultFlags;

    /**
     * changedFlags is not stored; only defaultFlags is kept.
     */
    public IndexedComposable(String s, v1.j_2 style, Integer icon, int changedFlags, int defaultFlags) {
        this.label = s;
        this.style = style;
        this.icon = icon;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object another00, Object obj2) {
        h1.q_2 composer = (h1.q_2) another00;
        ((Integer) obj2).getClass();
        // Flags come from g3_2.d(1) and do not depend on the constructor arguments.
        int flags = g3_2.d(1);
        IconTextRowKt.IconTextRow(label, style, icon, composer, flags, defaultFlags);
        return Unit.INSTANCE;
    }
}
