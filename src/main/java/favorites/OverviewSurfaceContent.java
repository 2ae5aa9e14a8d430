/*
 * On executed passes, calls c1.ic_2.a with nulls and zeros for the first six arguments and
 * ComposableSingletons.lambda4 as the seventh; otherwise calls y() on the composer.
 */
package favorites;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OverviewSurfaceContent implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        h1.q_2 composer = (h1.q_2) obj;
        int changed = ((Number) obj2).intValue();
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            c1.ic_2.a(null, null, 0L, 0L, 0.0f, 0.0f, ComposableSingletons.lambda4, composer, 12582912, 127);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
