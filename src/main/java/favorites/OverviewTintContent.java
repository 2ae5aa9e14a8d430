/*
 * Calls FavoritesScreenKt.HorizontalDivider with the stored color and modifier whenever invoked,
 * passing the fixed value 49 through h1.g3_2.d and ignoring the caller's flags.
 */
package favorites;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OverviewTintContent implements Function2 {
    /**
     * Color held as a long and passed on unchanged.
     */
    public final long tintColor;
    public final v1.j_2 modifier;

    public OverviewTintContent(long tintColor, v1.j_2 modifier, int i) {
        this.tintColor = tintColor;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        h1.q_2 composer = (h1.q_2) obj;
        ((Number) obj2).intValue();
        FavoritesScreenKt.HorizontalDivider(this.tintColor, this.modifier, composer, h1.g3_2.d(49));
        return Unit.INSTANCE;
    }
}
