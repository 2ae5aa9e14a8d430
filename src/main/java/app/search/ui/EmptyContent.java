/*
 * Does nothing when invoked: both branches return Unit.INSTANCE, whatever the value of n.
 */
package app.search.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyContent implements Function0 {
    public final int n;

    public EmptyContent(int variant) {
        this.n = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The switch on n has no side effect; both cases produce the same result.
        switch (this.n) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
