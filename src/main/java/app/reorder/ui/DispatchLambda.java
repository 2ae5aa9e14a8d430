/*
 * Serves two composable bodies from one class: the constructor chosen sets kind, and invoke
 * switches on it to call either p3_2.b with the i2.d_2 value or l3_2.a with the callback and
 * ComposableSingletons.forecastLambda; both branches call composer.y instead when composer.D
 * returns false.
 */
package app.reorder.ui;

import app.ui.common.l3_2;
import app.ui.common.p3_2;

import h1.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.weather.ui7.ComposableSingletons;

public final class DispatchLambda
implements Function2
{
    // 0: text holds an i2.d_2 value, 1: text holds the click callback
    public final int kind;
    public final Object text;

    public DispatchLambda(i2.d_2 text) {
        this.kind = 0;
        this.text = text;
    }

    public DispatchLambda(Function0 function0) {
        this.kind = 1;
        // The Function0 is cast to qs.a_2 here, so a non-null argument of another type fails with
        // ClassCastException at construction rather than at invoke.
        this.text = (qs.a_2) function0;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                i2.d_2 text = (i2.d_2) this.text;
                Composer composer = (Composer)obj;
                int changed = (Integer)obj2;
                if (composer.D(changed & 1, (changed & 3) != 2)) {
                    p3_2.b(text, null, null, 0L, composer, 48, 12);
                } else {
                    composer.y();
                }
                return Unit.INSTANCE;
            }
            // Any kind other than 0 lands here; kind is final and only the two constructors set
            // it, so it is 1.
            default: {
                qs.a_2 onClick = (qs.a_2) this.text;
                Composer composer = (Composer)obj;
                int changed = (Integer)obj2;
                if (composer.D(changed & 1, (changed & 3) != 2)) {
                    l3_2.a((Function0)onClick, null, false, null, null, ComposableSingletons.forecastLambda, composer, 0x180000, 62);
                } else {
                    composer.y();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
