package app.weather.precipitation2;

import h1.b2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Flips the boolean in the captured state on every call, ignoring the argument.
 */
public final class ToggleVisibilityAction implements Function1 {
    public final b2_2 state;

    public ToggleVisibilityAction(b2_2 mutableState) {
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        b2_2 mutableState = this.state;
        mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
        return Unit.INSTANCE;
    }
}
