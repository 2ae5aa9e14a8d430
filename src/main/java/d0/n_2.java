/*
 * Content for one item: finds the interval that holds index e in the interval list of p_2 and
 * calls that interval's content with the item's offset inside the interval.
 */
package d0;

import e0.n2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class n_2 implements Function2 {
    public final p_2 d;
    public final int e;

    public n_2(p_2 d, int e) {
        this.d = d;
        this.e = e;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        h1.q_2 composer = (h1.q_2) first;
        int changed = ((Number) second).intValue();
        // D receives changed & 1 and whether the low two bits differ from 2. When D returns false,
        // y() runs instead of the content.
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            n2_2<i_2> intervalList = this.d.b.b;
            int index = this.e;
            e0.i_2 interval = intervalList.b(index);
            p1.i_2 content = ((i_2) interval.c).c;
            // The index passed is local to the interval; with interval start a = 10 and e = 13,
            // the content receives 3.
            content.c(u_2.a, Integer.valueOf(index - interval.a), composer, 6);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
