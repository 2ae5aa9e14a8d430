/*
 * Zero-argument action that sends the inverse of its stored boolean to its callback.
 */
package app.weather.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NegatedBooleanToggle implements Function0 {
    public final Function1 callback;
    public final boolean value;

    public NegatedBooleanToggle(Function1 callback, boolean value) {
        this.callback = callback;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The value is fixed at construction, so every call sends the same result: a stored false
        // always sends true.
        Boolean negated = !this.value;
        this.callback.invoke(negated);
        return Unit.INSTANCE;
    }
}
