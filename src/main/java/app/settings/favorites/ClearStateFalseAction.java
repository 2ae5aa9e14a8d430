/*
 * Zero-argument callback that writes false into the MutableState it was given and returns Unit, so
 * repeated calls leave the state false.
 */
package app.settings.favorites;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearStateFalseAction implements Function0 {
    public final MutableState state;


    public ClearStateFalseAction(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(false);
        return Unit.INSTANCE;
    }
}
