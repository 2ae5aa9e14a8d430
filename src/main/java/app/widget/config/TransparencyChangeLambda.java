/*
 * Handles a new transparency value by first writing it into the shared MutableIntState, then
 * forwarding the same boxed Integer to $onTransparencyChange.
 */
package app.widget.config;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TransparencyChangeLambda implements Function1 {
    public final Function1 $onTransparencyChange;
    public final MutableIntState $transparencyState$delegate;

    public TransparencyChangeLambda(Function1 onTransparencyChange, MutableIntState mutableIntState) {
        this.$onTransparencyChange = onTransparencyChange;
        this.$transparencyState$delegate = mutableIntState;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer num = (Integer) obj;
        // Unboxing a null Integer throws NullPointerException before either the state or the
        // callback sees the value.
        num.intValue();
        // The state is written before the callback runs, so it already holds the new value even if
        // the callback throws.
        this.$transparencyState$delegate.setIntValue(num.intValue());
        this.$onTransparencyChange.invoke(num);
        return Unit.INSTANCE;
    }
}
