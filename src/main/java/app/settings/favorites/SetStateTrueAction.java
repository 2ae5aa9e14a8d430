package app.settings.favorites;

import h1.b2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetStateTrueAction implements Function0 {
    public final b2_2 state;

    public SetStateTrueAction(b2_2 state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Writes true on every call, so calling it twice leaves the same state.
        this.state.setValue(true);
        return Unit.INSTANCE;
    }
}
