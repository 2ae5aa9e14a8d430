/*
 * Saves a text, a modifier and defaultFlags and forwards them to LabelText on each invoke.
 */
package app.rating.ui;

import h1.g3_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * 重组时把保存的参数转发给 LabelText
 */
public final class LabelTextComposable implements Function2 {
    public final String text;
    public final v1.j_2 style;
    public final int defaultFlags;

    /**
     * The first argument, changedFlags, is not stored; defaultFlags is second and kept.
     */
    public LabelTextComposable(int changedFlags, int defaultFlags, String text, v1.j_2 style) {
        this.text = text;
        this.style = style;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object changedFlags, Object state) {
        h1.q_2 composer = (h1.q_2) changedFlags;
        ((Integer) state).getClass();
        // LabelText takes the flags from g3_2.d(1), then defaultFlags, composer, text and style.
        LabelTextKt.LabelText(g3_2.d(1), defaultFlags, composer, text, style);
        return Unit.INSTANCE;
    }
}
