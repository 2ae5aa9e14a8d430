/*
 * One-argument callback that ignores its argument and flips the Boolean held in a Compose
 * MutableState.
 */
package app.weather.precipitation2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleVisibilityAction implements Function1 {
    public final MutableState state;

    public ToggleVisibilityAction(MutableState mutableState) {
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        MutableState mutableState = this.state;
        // The state must hold a non-null Boolean; null fails unboxing with NullPointerException
        // and another type fails the cast.
        mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
        return Unit.INSTANCE;
    }
}
