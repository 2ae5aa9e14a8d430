/*
 * Sets the held MutableState to false on every invoke. Calling it while the state is already false
 * just writes false again.
 */
package app.imageviewer;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetBooleanAction implements Function0 {
    public final MutableState state;

    public ResetBooleanAction(MutableState mutableState) {
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
