/*
 * Function0 that calls the wrapped Function1 with the empty string and returns Unit;
 * TextFieldContent builds one around its onValueChange and passes it as the clear action.
 */
package app.search.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeEmptyStringCallback implements Function0 {
    public final Function1 callback;

    public InvokeEmptyStringCallback(Function1 function1) {
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.callback.invoke("");
        return Unit.INSTANCE;
    }
}
