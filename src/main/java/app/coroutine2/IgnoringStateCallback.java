/*
 * Acts as a do-nothing Function1 that returns Unit.INSTANCE for any value it is given, null
 * included.
 */
package app.coroutine2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/// Callback that ignores its argument.
public final class IgnoringStateCallback implements Function1 {

    @Override
    public final Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
