/*
 * Content lambda with two variants chosen by n. Variant 0 shows a "Filled.Clear" vector that is
 * built on first use from a path builder and stored in the static field y0.j_2.a for reuse. Any
 * other value of n calls ic_2.a with ComposableSingletons.lambda3 as content. Both variants gate
 * drawing on the same mask check and call y() when it fails.
 */
package app.search.ui;

import app.ui.common.ic_2;
import app.ui.common.p3_2;

import c2.h1_2;
import c2.p2_2;

import favorites.ComposableSingletons;

import h1.q_2;

import kotlin.Unit;
import kotlin.collections.h0_2;
import kotlin.jvm.functions.Function2;

public final class ClearIconContent implements Function2 {
    /**
     * Any value other than 0 selects the default branch, so 1, 2 or -1 all behave the same.
     */
    public final int n;

    public ClearIconContent(int variant) {
        this.n = variant;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.n) {
            case 0:
                q_2 composer = (q_2) obj;
                int intValue = ((Number) obj2).intValue();
                // The mask test is the same as in the default branch: bit 0 and whether the two
                // low bits differ from 2.
                if (composer.D(intValue & 1, (intValue & 3) != 2)) {
                    i2.d_2 icon = y0.j_2.a;
                    // Build the vector once and cache it for later compositions.
                    if (icon == null) {
                        // The four 24.0f values give a square 24-unit icon and viewport under the
                        // name "Filled.Clear".
                        i2.d_2.a_2 builder = new i2.d_2.a_2("Filled.Clear", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        h0_2 emptyPath = i2.n_2.a;
                        p2_2 fill = new p2_2(h1_2.b);
                        // The path starts with one h call and continues with eleven f calls over
                        // coordinates inside the 24-unit box.
                        i2.e_2 pathBuilder = new i2.e_2();
                        pathBuilder.h(19.0f, 6.41f);
                        pathBuilder.f(17.59f, 5.0f);
                        pathBuilder.f(12.0f, 10.59f);
                        pathBuilder.f(6.41f, 5.0f);
                        pathBuilder.f(5.0f, 6.41f);
                        pathBuilder.f(10.59f, 12.0f);
                        pathBuilder.f(5.0f, 17.59f);
                        pathBuilder.f(6.41f, 19.0f);
                        pathBuilder.f(12.0f, 13.41f);
                        pathBuilder.f(17.59f, 19.0f);
                        pathBuilder.f(19.0f, 17.59f);
                        pathBuilder.f(13.41f, 12.0f);
                        // pathBuilder.a() is called after the last point, and then its field a is
                        // handed to the vector builder.
                        pathBuilder.a();
                        i2.d_2.a_2.a(builder, pathBuilder.a, fill);
                        i2.d_2 built = builder.b();
                        // Writing the static field before drawing lets later invocations skip the
                        // build.
                        y0.j_2.a = built;
                        icon = built;
                    }
                    // The icon is drawn with null second and third arguments and fixed ints 48 and
                    // 12.
                    p3_2.b(icon, null, null, 0L, composer, 48, 12);
                } else {
                    composer.y();
                }
                return Unit.INSTANCE;
            // This branch builds no vector; it delegates entirely to ic_2.a with the fixed ints
            // 12582912 and 127.
            default:
                q_2 composer2 = (q_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.D(intValue2 & 1, (intValue2 & 3) != 2)) {
                    ic_2.a(null, null, 0L, 0L, 0.0f, 0.0f, ComposableSingletons.lambda3, composer2, 12582912, 127);
                } else {
                    composer2.y();
                }
                return Unit.INSTANCE;
        }
    }
}
