/*
 * Boolean callback that does nothing with its value beyond casting and unboxing it, so a null or
 * non-Boolean argument throws.
 */
package app.weather.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpBooleanHandler implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        ((Boolean) value).booleanValue();
        return Unit.INSTANCE;
    }
}
