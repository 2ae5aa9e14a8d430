/*
 * Dispatches on kind. Kind 0 treats target as a Function0, runs it and returns Unit. Any other
 * kind treats target as a t_2 and returns a Boolean computed from its packed long. If kind and the
 * type of target do not match, the cast throws ClassCastException.
 */
package app.settings.about;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import u0.t_2;

public final class DispatchAction implements Function0 {
    public DispatchAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            }
            default: {
                // compares the packed value, ignoring both sign bits, with the unspecified sentinel
                return Boolean.valueOf((((t_2) target).a() & 9223372034707292159L) != 9205357640488583168L);
            }
        }
    }

    public final int kind;
    public final Object target;
}
