/*
 * Content lambda that draws one of two icons through p3_2.b with the same fixed arguments. The
 * icon is v_2.a() when n is 0 and l_2.a() for any other n, and drawing happens only when the mask
 * check passes, otherwise y() is called.
 */
package app.search.ui;

import app.ui.common.p3_2;

import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import y0.v_2;

import z0.l_2;

public final class IconContent implements Function2 {
    public final int n;

    public IconContent(int variant) {
        this.n = variant;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.n) {
            case 0:
                q_2 composer = (q_2) obj;
                int intValue = ((Number) obj2).intValue();
                // Bit 0 and whether the two low bits of the mask differ from 2 decide between
                // drawing and calling y().
                if (composer.D(intValue & 1, (intValue & 3) != 2)) {
                    p3_2.b(v_2.a(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.y();
                }
                return Unit.INSTANCE;
            // Covers every n other than 0 and differs from case 0 only in the icon source,
            // l_2.a().
            default:
                q_2 composer2 = (q_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.D(intValue2 & 1, (intValue2 & 3) != 2)) {
                    p3_2.b(l_2.a(), null, null, 0L, composer2, 48, 12);
                } else {
                    composer2.y();
                }
                return Unit.INSTANCE;
        }
    }
}
