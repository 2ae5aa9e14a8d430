/*
 * Boolean callback that runs the stored action only when the value is true, then passes the same
 * value to the result callback in both cases, so the action has finished before the result is
 * reported.
 */
package app.maps.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanActionLambda implements Function1 {
    public final Function0 action;
    public final Function1 onResult;

    public BooleanActionLambda(Function0 function0, Function1 function1) {
        this.action = function0;
        this.onResult = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        if (bool) {
            this.action.invoke();
        }
        this.onResult.invoke(bool);
        return Unit.INSTANCE;
    }
}
