/*
 * Forwards two arguments to a wrapped Function2 after casting each to Integer, so a non-null
 * argument of another type fails with ClassCastException; the wrapped result is dropped and Unit
 * returned.
 */
package app.reorder.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IntPairLambda
implements Function2
{
    public final Function2 callback;

    public IntPairLambda(Function2 function2) {
        this.callback = function2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Integer first = (Integer)obj;
        Integer second = (Integer)obj2;
        this.callback.invoke(first, second);
        return Unit.INSTANCE;
    }
}
