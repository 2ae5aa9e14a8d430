/*
 * Zero-argument callback that does nothing and returns Unit when invoked.
 */
package favorites;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpCallback2 implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
