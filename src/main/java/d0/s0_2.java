/*
 * Two-argument function with three modes chosen by d. Mode 0 returns a two-item list of m() read
 * from state.d.a and state.d.b. Mode 1 calls p3_2.b with w0.a_2.a(), and any other value calls
 * se_2.b with the text "Item 2".
 */
package d0;

import app.ui.common.p3_2;
import app.ui.common.se_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class s0_2 implements Function2 {
    public final int d;

    public s0_2(int d) {
        this.d = d;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.d) {
            case 0:
                Integer[] integers = new Integer[2];
                w0_2 state = (w0_2) second;
                // Mode 0 uses only the second argument, and the list keeps a's value first and b's
                // second.
                integers[0] = state.d.a.m();
                integers[1] = state.d.b.m();
                return kotlin.collections.w_2.h(integers);
            case 1:
                h1.q_2 composer = (h1.q_2) first;
                int changed = ((Number) second).intValue();
                // Modes 1 and 2 share this guard: D receives changed & 1 and whether the low two
                // bits are not 2, and when D returns false only y() is called.
                if (composer.D(changed & 1, (changed & 3) != 2)) {
                    p3_2.b(w0.a_2.a(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.y();
                }
                return Unit.INSTANCE;
            default:
                h1.q_2 composer2 = (h1.q_2) first;
                int changed2 = ((Number) second).intValue();
                if (composer2.D(changed2 & 1, (changed2 & 3) != 2)) {
                    // The trailing ints 6, 0 and 262142 are passed through exactly as written.
                    se_2.b("Item 2", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.y();
                }
                return Unit.INSTANCE;
        }
    }
}
