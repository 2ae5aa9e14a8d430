/*
 * Converts each Float it receives into an int bounded by $range and passes that int to
 * $onValueChange.
 */
package app.widget.config;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FloatToIntLambda implements Function1 {
    public final kotlin.ranges.ClosedFloatingPointRange $range;
    public final Function1 $onValueChange;

    public FloatToIntLambda(kotlin.ranges.ClosedFloatingPointRange range, Function1 function1) {
        this.$range = range;
        this.$onValueChange = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        Float f = (Float) obj;
        // Unboxing a null Float throws NullPointerException before the callback runs.
        f.floatValue();
        // coerceIn clamps to the range, then the cast drops the fraction toward zero. With 0..100,
        // an input of 42.7 gives 42 and an input of 150 gives 100.
        Integer rounded = (int) ((Number) kotlin.ranges.RangesKt.coerceIn(f, this.$range)).floatValue();
        this.$onValueChange.invoke(rounded);
        return Unit.INSTANCE;
    }
}
