/*
 * When composer.D allows it, calls c0.d_2.a with mostly null arguments and a ForecastSummary as
 * its Function1 argument; otherwise calls composer.y. Returns Unit either way.
 */
package app.reorder.ui;

import h1.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialogLambda
implements Function2
{
    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        int changed = (Integer)obj2;
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            Object onChange = composer.g();
            // A ForecastSummary is built and given to composer.F only when composer.g() returns
            // Composer.Companion.a; any other returned object is used as the callback.
            if (onChange == Composer.Companion.a) {
                onChange = new ForecastSummary();
                composer.F(onChange);
            }
            c0.d_2.a(null, null, null, null, null, null, false, null, (Function1)onChange, composer, 805306368, 511);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
