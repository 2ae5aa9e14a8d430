/*
 * Supplies a new StateHolder wrapping the integer 0 on each invocation.
 */
package app.adapters;

import kotlin.jvm.functions.Function0;

import u3.StateHolder;

public final class ZeroValueProvider implements Function0 {

    @Override
    public final Object invoke() {
        return new StateHolder(0);
    }
}
