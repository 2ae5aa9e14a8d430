/*
 * Callback that returns Unit.INSTANCE with no side effects for every variant, so the value given
 * to the constructor does not change what invoke does.
 */
package app.widget.config;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpLambda implements Function0 {
    public final int variant;

    public NoOpLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
