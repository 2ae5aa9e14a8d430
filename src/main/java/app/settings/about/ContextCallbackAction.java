/*
 * Turns a one-argument callback plus a Context into a no-argument action. invoke passes the stored
 * Context to the callback, discards whatever it returns and returns Unit.
 */
package app.settings.about;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContextCallbackAction implements Function0 {
    public final Function1 callback;
    public final Context context;

    public ContextCallbackAction(Function1 callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        callback.invoke(context);
        return Unit.INSTANCE;
    }
}
