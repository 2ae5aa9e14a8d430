/*
 * Zero-argument callback that returns Unit for every variant; both switch branches return the same
 * value, so the stored variant does not change the result.
 */
package app.settings.staging;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitLambda implements Function0 {
    public final int variant;

    public UnitLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
