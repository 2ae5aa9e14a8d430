package app.radar2;

import h1.y1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ss.c_2;

public final class SliderValueChangeHandler implements Function1 {
    public final y1_2 $sliderState;
    public final Function1 $onValueChange;

    public SliderValueChangeHandler(Function1 function1, y1_2 sliderState) {
        this.$onValueChange = function1;
        this.$sliderState = sliderState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Float f = (Float) obj;
        f.getClass();
        int roundToInt = c_2.b(f.floatValue());
        if (roundToInt < 0) {
            roundToInt = 0;
        }
        // The state gets the clamped float, so the slider snaps to whole steps. The callback gets
        // the same value as an Integer.
        this.$sliderState.d((float) roundToInt);
        this.$onValueChange.invoke(Integer.valueOf(roundToInt));
        return Unit.INSTANCE;
    }
}
