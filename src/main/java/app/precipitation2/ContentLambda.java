/*
 * Replays a call to ForecastThemeKt.ForecastDetailImage with the captured string, modifier and
 * enabled flag once a composer is supplied.
 */
package app.precipitation2;

import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final int changed;
    public final String value;
    public final v1.j_2 modifier;
    public final boolean enabled;

    public ContentLambda(int i, String str, v1.j_2 modifier, boolean z) {
        this.value = str;
        this.modifier = modifier;
        this.enabled = z;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        h1.q_2 composer = (h1.q_2) p1;
        ((Number) p2).getClass();
        // The argument order differs from the fields: the adjusted flags come first, then the
        // composer, then value, modifier and enabled. A stored changed of 0 is sent through g3_2.d
        // as 1.
        ForecastThemeKt.ForecastDetailImage(g3_2.d(this.changed | 1), composer, this.value, this.modifier, this.enabled);
        return Unit.INSTANCE;
    }
}
