/*
 * Returns Unit whatever kind it was built with; both branches yield the same constant, so it acts
 * as a no-op zero-argument callback.
 */
package app.weather.precipitation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitLambda implements Function0 {
    public final int kind;

    public UnitLambda(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
