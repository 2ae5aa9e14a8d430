/*
 * Does nothing and returns Unit.INSTANCE; ComposableBodyLambda hands one to ClickableCardDefault
 * as its click callback.
 */
package app.widget.config;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyAction implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
