/*
 * Action selected by variant. Variant 0 sets the b2_2 in target to false. Other values read f()
 * from target, which must be an et.h_2, pass the result to et.l_2.a and return that cast to
 * v1_2.a_2. A mismatch in either type throws ClassCastException.
 */
package app.widget.config;

import h1.b2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import w.v1_2;

public final class StateFalseOrFetchAction implements Function0 {
    public final int variant;
    public final Object target;

    public StateFalseOrFetchAction(int variant, Object obj) {
        this.variant = variant;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((b2_2) this.target).setValue(false);
                return Unit.INSTANCE;
            default:
                return (v1_2.a_2) et.l_2.a(((et.h_2) this.target).f());
        }
    }
}
