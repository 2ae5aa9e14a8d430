/*
 * Maps an item index to the factory's c result. The span for that index comes from measurer.e.e,
 * and the measured value is a(0, span) on measurer d; index, measurement, 0, span and factory.d
 * are then passed to c.
 */
package d0;

import kotlin.jvm.functions.Function1;

public final class f0_2 implements Function1 {
    public final a0_2 d;
    public final z_2 e;

    public f0_2(a0_2 d, z_2 e) {
        this.d = d;
        this.e = e;
    }

    @Override
    public final Object invoke(Object value) {
        int index = ((Number) value).intValue();
        k0_2 measurer = this.d;
        int span = measurer.e.e(index);
        long measured = measurer.a(0, span);
        z_2 factory = this.e;
        return factory.c(index, measured, 0, span, factory.d);
    }
}
