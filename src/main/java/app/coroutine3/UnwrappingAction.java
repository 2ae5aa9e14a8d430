/*
 * Runs a stored Invocation by passing it its own argument field and returns the result. Any
 * throwable escapes unchanged, even though Function0.invoke declares no checked exceptions.
 */
package app.coroutine3;

import invocation.Invocation;

import kotlin.jvm.functions.Function0;

public final class UnwrappingAction implements Function0<Object> {
    @Override
    public Object invoke() {
        try {
            Invocation invocation = this.invocation;
            return invocation.call(invocation.argument);
        } catch (Throwable throwable) {
            // sneakyThrow never returns; its RuntimeException return type only lets this line be
            // written as a throw.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable result) throws T {
        throw (T) result;
    }

    public final Invocation invocation;

    public UnwrappingAction(Invocation invocation) {
        this.invocation = invocation;
    }
}
