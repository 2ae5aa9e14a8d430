/*
 * A no-argument function tagged with an int kind; invoke returns Unit for kind 0 and for any other
 * kind, so the tag does not change the result.
 */
package app.reorder.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitLambda
implements Function0
{
    public final int kind;

    public UnitLambda(int intValue) {
        this.kind = intValue;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
