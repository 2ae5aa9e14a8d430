/*
 * Function0 adapter: each invoke autoboxes the stored int for action, discards whatever action
 * returns and returns Unit.INSTANCE.
 */
package app.youtube;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Calls the action with a fixed int
public final class IntArgFunction0 implements Function0 {
    public final int value;
    public final Function1 action;

    public IntArgFunction0( int value, Function1 action) {
        this.value = value;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        action.invoke(value);
        return Unit.INSTANCE;
    }
}
