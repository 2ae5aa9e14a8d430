/*
 * Callback that writes each received List into the captured MutableState. If the state is null it
 * does nothing and still returns Unit.
 */
package app.ui.adapters;

import java.util.List;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetListStateFunction1 implements Function1 {

    public final MutableState state;

    public SetListStateFunction1(MutableState mutableState) {
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast accepts null, so a null argument is stored as null.
        List it = (List) obj;
        MutableState mutableState = this.state;
        if (mutableState != null) {
            mutableState.setValue(it);
        }
        return Unit.INSTANCE;
    }
}
