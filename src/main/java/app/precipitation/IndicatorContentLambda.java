/*
 * Takes a Composer and changed flags and, depending on what composer.D returns, either calls
 * p3_2.b with fixed arguments or calls composer.y.
 */
package app.precipitation;

import app.ui.common.p3_2;

import h1.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndicatorContentLambda implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // The second argument is false when the low two bits of changed equal 2, for example
        // changed = 6.
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            p3_2.b(z0.i_2.a(), null, null, 0L, composer, 48, 12);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
