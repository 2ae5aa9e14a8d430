/*
 * Restart lambda that calls ProBadgeKt.ProBadge again with the stored background color, content
 * color, modifier and masks, so the badge can recompose on its own.
 */
package ee;

import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DimensionLambda implements Function2 {
    public final long backgroundColor;
    public final long contentColor;
    public final v1.j_2 modifier;
    public final int changed;
    public final int defaults;

    public DimensionLambda(long backgroundColor, long contentColor, v1.j_2 modifier, int changed, int defaults) {
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        h1.q_2 composer = (h1.q_2) object;
        // The stored mask gets the low force bit before g3_2.d, so the replayed ProBadge runs
        // rather than skips. defaults is passed as captured, so omitted parameters stay at their
        // defaults.
        int updatedChanged = g3_2.d(this.changed | 1);
        ProBadgeKt.ProBadge(this.backgroundColor, this.contentColor, this.modifier, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
