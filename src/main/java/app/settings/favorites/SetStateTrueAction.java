/*
 * Zero-argument callback that writes true into the MutableState it was given and returns Unit;
 * repeated calls leave it true.
 */
package app.settings.favorites;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetStateTrueAction implements Function0 {
    public final MutableState state;

    public SetStateTrueAction(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(true);
        return Unit.INSTANCE;
    }
}
