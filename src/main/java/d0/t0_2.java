/*
 * Callback over an l1_2.c_2 that sums one packed half of each of its c() entries and adds the sum
 * to list d when that list is present. It then moves the shared counter e one step toward the size
 * of list i.
 */
package d0;

import e0.l1_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import w.j2_2;

public final class t0_2 implements Function1 {
    public final List d;
    public final qs.h0_2 e;
    public final List i;
    public final h0_2 q;

    /**
     * The int argument is accepted but not stored.
     */
    public t0_2(ArrayList d, qs.h0_2 e, List i, int unused, h0_2 q) {
        this.d = d;
        this.e = e;
        this.i = i;
        this.q = q;
    }

    @Override
    public final Object invoke(Object value) {
        l1_2.c_2 lines = (l1_2.c_2) value;
        int count = lines.c();
        int total = 0;
        // Vertical selects the low half of each entry and any other value selects the high half.
        // With entries packed as (high 40, low 10) and (high 30, low 20), Vertical sums to 30 and
        // the other case to 70.
        for (int index = 0; index < count; index++) {
            // The packed value holds the height in the low 32 bits and the width in the high 32 bits
            total += (int) (this.q.q == j2_2.Vertical ? lines.b(index) & 0xffffffffL : lines.b(index) >> 32);
        }
        List list = this.d;
        // A null list skips the recording, but the counter below still advances.
        if (list != null) {
            list.add(Integer.valueOf(total));
        }
        qs.h0_2 counter = this.e;
        // The counter grows by one per call and stops once it equals i's size; with size 3 it goes
        // 0, 1, 2, 3 and then stays at 3.
        if (counter.d != this.i.size()) {
            counter.d++;
        }
        return Unit.INSTANCE;
    }
}
