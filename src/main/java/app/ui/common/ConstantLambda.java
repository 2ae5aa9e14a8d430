/*
 * Supplier that always returns the shared Defaults.Empty instance.
 */
package app.ui.common;

import kotlin.jvm.functions.Function0;

public final class ConstantLambda implements Function0 {
    @Override
    public final Object invoke() {
        return Defaults.Empty.INSTANCE;
    }
}
