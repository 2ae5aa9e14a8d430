/*
 * Zero-argument callback that writes false into the MutableState it was given and returns Unit;
 * calling it again keeps the state false.
 */
package app.settings.favorites;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateFalseAction implements Function0 {
    public final MutableState state;


    public ResetStateFalseAction(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(false);
        return Unit.INSTANCE;
    }
}
