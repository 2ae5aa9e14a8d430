package app.settings.favorites;

import h1.b2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateFalseAction implements Function0 {
    public final b2_2 state;


    public ResetStateFalseAction(b2_2 state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Writes false on every call. It acts the same as ClearStateFalseAction.
        this.state.setValue(false);
        return Unit.INSTANCE;
    }
}
