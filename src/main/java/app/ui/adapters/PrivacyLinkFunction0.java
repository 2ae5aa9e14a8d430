/*
 * Zero-argument callback whose behaviour depends on index. With 0 it returns whether the
 * ScrollerPosition offset is above zero, so 0.0 gives false. Any other index passes a fixed
 * address string to a Function1 target and returns Unit.
 */
package app.ui.adapters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PrivacyLinkFunction0 implements Function0 {

    public final int index;
    public final Object target;

    public PrivacyLinkFunction0(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return Boolean.valueOf(((ScrollerPosition) this.target).offset.floatValue() > 0.0f);
            default:
                ((Function1) this.target).invoke("https://www.outdoor-app.example/datenschutz");
                return Unit.INSTANCE;
        }
    }
}
