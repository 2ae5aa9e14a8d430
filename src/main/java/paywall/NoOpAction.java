/*
 * Does nothing when invoked and returns Unit, for callers that need a Function0 with no effect.
 */
package paywall;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction implements Function0<Unit> {
    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
