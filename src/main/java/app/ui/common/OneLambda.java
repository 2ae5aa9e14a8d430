/*
 * Supplier that always returns the boxed float 1.0.
 */
package app.ui.common;

import kotlin.jvm.functions.Function0;

public final class OneLambda implements Function0 {
    @Override
    public final Object invoke() {
        return (float)1.0f;
    }
}
