/*
 * Sends the inverse of a boolean fixed at construction to a callback. An instance built with true
 * sends false on every invoke, because value never changes.
 */
package app.imageviewer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleNegatedAction implements Function0 {
    public final Function1 callback;
    public final boolean value;

    public ToggleNegatedAction(Function1 function1, boolean value) {
        this.callback = function1;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(Boolean.valueOf(!this.value));
        return Unit.INSTANCE;
    }
}
