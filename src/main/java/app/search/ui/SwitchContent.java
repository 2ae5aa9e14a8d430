/*
 * Content lambda that calls SearchFieldKt.clearButton with a captured boolean and Function0, the
 * composer, and g3_2.d(1); the incoming int is read and ignored.
 */
package app.search.ui;

import h1.g3_2;
import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchContent implements Function2 {
    public final boolean checked;
    public final Function0 onToggle;

    public SwitchContent(boolean checked, Function0 onToggle, int changed) {
        this.checked = checked;
        this.onToggle = onToggle;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        ((Number) obj2).intValue();
        // g3_2.d always receives 1 here, because no flags are captured.
        SearchFieldKt.clearButton(this.checked, this.onToggle, composer, g3_2.d(1));
        return Unit.INSTANCE;
    }
}
