/*
 * Zero-argument callback whose behaviour depends on index. With 0 it returns whether the
 * ScrollerPosition offset is below its maximum, so offset 40 with maximum 100 gives true. Any
 * other index passes a fixed address string to the target.
 */
package app.ui.adapters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComparisonOrLinkFunction0 implements Function0 {

    public final int index;
    public final Object target;

    public ComparisonOrLinkFunction0(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                ScrollerPosition position = (ScrollerPosition) this.target;
                return Boolean.valueOf(position.offset.floatValue() < position.maximum.floatValue());
            default:
                ((Function1) this.target).invoke("https://www.outdoor-app.example");
                return Unit.INSTANCE;
        }
    }
}
