/*
 * Each invocation writes true into the captured Compose MutableState and returns Unit, so repeated
 * calls leave it true.
 */
package app.precipitation;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetFlagAction implements Function0 {
    public final MutableState flag;

    public SetFlagAction(MutableState mutableState) {
        this.flag = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.flag.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
