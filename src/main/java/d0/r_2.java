/*
 * Builds a p_2 from the w0_2 state, the k_2 currently held in d, and an o2_2 made from the
 * IntRange currently in state.d.e together with that same k_2.
 */
package d0;

import e0.o2_2;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;

public final class r_2 implements Function0 {
    public final h1.u0_2 d;
    public final w0_2 e;

    public r_2(h1.u0_2 d, w0_2 e) {
        this.d = d;
        this.e = e;
    }

    @Override
    public final Object invoke() {
        k_2 slots = (k_2) this.d.getValue();
        w0_2 state = this.e;
        return new p_2(state, slots, new o2_2((IntRange) state.d.e.getValue(), slots));
    }
}
