/*
 * Writes each Boolean it receives into a held MutableState.
 */
package app.imageviewer;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanStateSetter implements Function1 {
    public final MutableState state;

    public BooleanStateSetter(MutableState mutableState) {
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object p1) {
        // A non-Boolean argument throws ClassCastException here, while null passes the cast and is
        // stored as null.
        Boolean value = (Boolean) p1;
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
