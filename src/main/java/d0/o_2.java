/*
 * Lambda that calls i on the held p_2 with the stored index e and value i, the composer from its
 * first argument, and g3_2.d(1).
 */
package d0;

import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class o_2 implements Function2 {
    public final p_2 d;
    public final int e;
    public final Object i;

    /**
     * The changed argument is not stored, so invoke always passes g3_2.d(1) whatever value was
     * given here.
     */
    public o_2(p_2 d, int e, Object i, int changed) {
        this.d = d;
        this.e = e;
        this.i = i;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        h1.q_2 composer = (h1.q_2) first;
        ((Number) second).intValue();
        this.d.i(this.e, this.i, composer, g3_2.d(1));
        return Unit.INSTANCE;
    }
}
