/*
 * Rounds the incoming Float to an int and raises negative results to zero. It then stores that
 * whole number back into the captured MutableFloatState and passes it as an Integer to the
 * captured callback.
 */
package app.radar2;

import androidx.compose.runtime.MutableFloatState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.math.MathKt;

public final class SliderValueChangeHandler implements Function1 {
    public final MutableFloatState $sliderState;
    public final Function1 $onValueChange;

    public SliderValueChangeHandler(Function1 function1, MutableFloatState sliderState) {
        this.$onValueChange = function1;
        this.$sliderState = sliderState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Float f = (Float) obj;
        f.getClass();
        // Halves round up, so 2.5 gives 3 and -0.4 gives 0. A value of -1.6 gives -2, which the
        // check below lifts to 0, and NaN makes roundToInt throw IllegalArgumentException.
        int roundToInt = MathKt.roundToInt(f.floatValue());
        if (roundToInt < 0) {
            roundToInt = 0;
        }
        this.$sliderState.setFloatValue((float) roundToInt);
        this.$onValueChange.invoke(Integer.valueOf(roundToInt));
        return Unit.INSTANCE;
    }
}
