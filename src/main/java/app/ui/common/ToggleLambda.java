/*
 * Restart block that calls PivotKt.toggle with the captured delay, callback and two booleans,
 * using the composer it receives.
 */
package app.ui.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.ChangeFlagsKt;
import runtime.Composer;

public final class ToggleLambda implements Function2 {
    public final long delayMillis;
    public final Function0 callback;
    public final boolean enabled;
    public final boolean animated;
    public ToggleLambda(long delayMillis, Function0 callback, boolean enabled, boolean animated, int flags) {
        this.delayMillis = delayMillis;
        this.callback = callback;
        this.enabled = enabled;
        this.animated = animated;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        // The mask is always built from the constant 1, independent of the changed value the
        // caller passes in.
        int changed2 = ChangeFlagsKt.changedFlags(1);
        PivotKt.toggle(delayMillis, callback, enabled, animated, composer2, changed2);
        return Unit.INSTANCE;
    }
}
