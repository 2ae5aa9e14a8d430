/*
 * Zero-argument click action that sends the negation of the stored enabled flag to onChange: a
 * stored true reports false, a stored false reports true.
 */
package app.weather.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleInvoker implements Function0 {
    public final Function1 onChange;
    public final boolean enabled;

    public ToggleInvoker(Function1 onChange, boolean enabled) {
        this.onChange = onChange;
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Boolean toggled = !this.enabled;
        this.onChange.invoke(toggled);
        return Unit.INSTANCE;
    }
}
