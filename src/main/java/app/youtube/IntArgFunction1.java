package app.youtube;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Calls the action with a fixed int, ignoring the argument
public final class IntArgFunction1 implements Function1 {
    public final int value;
    public final Function1 action;

    public IntArgFunction1( int value, Function1 action) {
        this.value = value;
        this.action = action;
    }

    @Override
    public final Object invoke(Object indx) {
        // The cast fails unless the argument is an Offset or null. Its value is otherwise ignored.
        androidx.compose.ui.geometry.Offset item = (androidx.compose.ui.geometry.Offset) indx;
        action.invoke(value);
        return Unit.INSTANCE;
    }
}
