/*
 * Resolves the title_overview string resource with b3.e_2.a and passes it to c1.se_2.b with
 * k3.d0_2.v as the sixth argument, leaving the other arguments as nulls, zeros and false; skipped
 * passes call y() instead.
 */
package favorites;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OverviewTitleText implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        h1.q_2 composer = (h1.q_2) obj;
        int changed = ((Number) obj2).intValue();
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            c1.se_2.b(b3.e_2.a(com.brinefen.mobile.weather.R.string.title_overview, composer), null, 0L, null, 0L, k3.d0_2.v, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
