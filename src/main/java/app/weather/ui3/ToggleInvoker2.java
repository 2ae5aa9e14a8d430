/*
 * Click callback that sends the opposite of the captured checked value to onToggle, so with
 * checked true a call runs onToggle(false); it always returns Unit.
 */
package app.weather.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleInvoker2 implements Function0 {
    public final Function1 onToggle;
    public final boolean checked;

    public ToggleInvoker2(Function1 onToggle, boolean checked) {
        this.onToggle = onToggle;
        this.checked = checked;
    }

    @Override
    public final Object invoke() {
        Boolean toggled = !checked;
        onToggle.invoke(toggled);
        return Unit.INSTANCE;
    }
}
