/*
 * Wraps a Function0 so that each invoke runs action, discards its result and returns Unit.INSTANCE
 * instead.
 */
package app.youtube;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeFunction0 implements Function0 {
    public final Function0 action;

    public InvokeFunction0( Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
