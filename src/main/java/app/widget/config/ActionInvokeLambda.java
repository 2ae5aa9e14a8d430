/*
 * Wraps a no-argument callback so that invoking this object runs it and returns Unit, dropping
 * whatever the wrapped callback returned.
 */
package app.widget.config;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvokeLambda implements Function0 {
    public final Function0 $action;

    public ActionInvokeLambda(Function0 function0) {
        this.$action = function0;
    }

    @Override
    public final Object invoke() {
        this.$action.invoke();
        return Unit.INSTANCE;
    }
}
