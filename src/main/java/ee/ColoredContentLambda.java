/*
 * Restart lambda that calls PromotionCardKt.ShowDialog again with the captured icon, color and
 * click handler.
 */
package ee;

import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ColoredContentLambda implements Function2 {
    public final i2.d_2 icon;
    public final long color;
    public final Function0 onClick;

    /**
     * changed is accepted but not stored, so a restart does not reuse the caller's flags.
     */
    public ColoredContentLambda(i2.d_2 icon, long color, Function0 onClick, int changed) {
        this.icon = icon;
        this.color = color;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        h1.q_2 composer = (h1.q_2) object;
        // The flags are rebuilt from 1, the force bit alone, before they reach ShowDialog.
        int updatedChanged = g3_2.d(1);
        PromotionCardKt.ShowDialog(this.icon, this.color, this.onClick, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
