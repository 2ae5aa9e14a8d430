/*
 * Returns the a field of a q0_2.a_2 minus offset d; for example, a = 7 and d = 3 give 4.
 */
package d0;

import kotlin.jvm.functions.Function1;

public final class p0_2 implements Function1 {
    public final int d;

    public p0_2(int d) {
        this.d = d;
    }

    @Override
    public final Object invoke(Object value) {
        return ((q0_2.a_2) value).a - this.d;
    }
}
