/*
 * Runs the wrapped action if one was given; a null action makes invoke do nothing and still return
 * Unit.
 */
package app.util2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OptionalAction implements Function0<Unit> {
    @Override
    public Unit invoke() {
        Function0<Unit> function0 = this.action;
        if (function0 != null)
            function0.invoke();
        return Unit.INSTANCE;
    }

    public final Function0<Unit> action;

    public OptionalAction(Function0<Unit> action) {
        this.action = action;
    }
}
