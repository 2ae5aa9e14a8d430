/*
 * Sets the held MutableState to false each time it is invoked, so repeated calls leave it false.
 */
package paywall;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HideFlagAction implements Function0<Unit> {
    @Override
    public Unit invoke() {
        this.flag.setValue(false);
        return Unit.INSTANCE;
    }

    public final MutableState flag;

    public HideFlagAction(MutableState flag) {
        this.flag = flag;
    }
}
