/*
 * Zero-argument function with three modes chosen by d. Mode 0 builds a k_2 from the Function1
 * currently held in a b2_2 state, mode 1 returns h() of a c0.w0_2, and any other value calls
 * a(":memory:") on an androidx.room.c_2.a_2.
 */
package d0;

import h1.a5_2;
import h1.b2_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class q_2 implements Function0 {
    public final int d;
    public final Object e;

    public q_2(int d, Object e) {
        this.d = d;
        this.e = e;
    }

    @Override
    public final Object invoke() {
        switch (this.d) {
            case 0:
                // The state is read on each invoke, so the function it holds at that moment is the
                // one used.
                a5_2 state = (b2_2) this.e;
                return new k_2((Function1) state.getValue());
            case 1:
                return ((c0.w0_2) this.e).h();
            default:
                return ((androidx.room.c_2.a_2) this.e).a(":memory:");
        }
    }
}
