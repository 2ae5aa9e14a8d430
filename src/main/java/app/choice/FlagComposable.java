/*
 * Holds two booleans and, when the composer check passes, hands them to xc_2.a as its first and
 * fourth arguments; otherwise it calls composer.y() and draws nothing new.
 */
package app.choice;

import app.ui.common.xc_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlagComposable implements Function2 {
    public final boolean selected;
    public final boolean enabled;

    public FlagComposable(boolean selected, boolean enabled) {
        this.selected = selected;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object object, Object another01) {
        h1.q_2 composer = (h1.q_2) object;
        int intValue = (Integer) another01;
        // Worked case: with intValue 2, the low bit is 0 and (2 & 3) != 2 is false, so both values
        // passed to D say nothing changed.
        if (composer.D(intValue & 1, (intValue & 3) != 2)) {
            xc_2.a(selected, null, null, enabled, null, composer, 48, 108);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
