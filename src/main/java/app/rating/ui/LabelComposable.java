/*
 * Shows the stored label via se_2.b in the color c2.h1_2.c when the composer check passes, and
 * otherwise calls composer.y().
 */
package app.rating.ui;

import app.ui.common.se_2;
import c2.h1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * 标签可组合
 */
public final class LabelComposable implements Function2 {
    public final String label;

    public LabelComposable(String labelText) {
        this.label = labelText;
    }

    @Override
    public final Object invoke(Object obj, Object another02) {
        h1.q_2 composer = (h1.q_2) obj;
        int intValue = (Integer) another02;
        if (composer.D(intValue & 1, (intValue & 3) != 2)) {
            // The color is read on each invoke and passed as se_2.b's third argument.
            long color = h1_2.c;

            se_2.b(this.label, null, color, null, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 384, 24960, 241658);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
