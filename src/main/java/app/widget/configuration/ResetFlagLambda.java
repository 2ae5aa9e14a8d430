/*
 * Sets the held MutableState to false and returns Unit, the opposite of what FooterContent does
 * for kind 0.
 */
package app.widget.configuration;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagLambda implements Function0 {
    public final MutableState state;

    public ResetFlagLambda(MutableState mutableState) {
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
