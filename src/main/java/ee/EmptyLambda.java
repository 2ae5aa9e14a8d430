/*
 * No-op function: invoking it has no effect and returns Kotlin's Unit.
 */
package ee;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyLambda implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
