package app.settings.favorites;

import h1.b2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearStateFalseAction implements Function0 {
    public final b2_2 state;


    public ClearStateFalseAction(b2_2 state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Writes false on every call. It acts the same as ResetStateFalseAction.
        this.state.setValue(false);
        return Unit.INSTANCE;
    }
}
