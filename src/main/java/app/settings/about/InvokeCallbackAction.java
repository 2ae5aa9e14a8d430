/*
 * Runs a stored callback chosen by kind: 0 invokes it as a Function0, and any other value calls
 * a() on it as a t2_2. Both paths return Unit. A callback of the wrong type for its kind throws
 * ClassCastException.
 */
package app.settings.about;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import v0.t2_2;

public final class InvokeCallbackAction implements Function0 {
    public InvokeCallbackAction(int kind, Object callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ((Function0) callback).invoke();
                return Unit.INSTANCE;
            }
            default: {
                ((t2_2) callback).a();
                return Unit.INSTANCE;
            }
        }
    }

    public final int kind;
    public final Object callback;
}
