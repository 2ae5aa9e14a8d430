/*
 * Function2 that re-invokes PlayerContent.modelContent with the captured modifier and slider
 * state, passing the composer from its first argument and a mask built from the stored changed
 * value.
 */
package app.paywall;

import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RadarBarLambda implements Function2 {
    public final v1.j_2 modifier;
    public final WeatherRadarSliderState sliderState;
    public final int changed;

    public RadarBarLambda(v1.j_2 modifier, WeatherRadarSliderState sliderState, int changed) {
        this.modifier = modifier;
        this.sliderState = sliderState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        h1.q_2 composer = (h1.q_2) first;
        ((Integer) second).getClass();
        // The Integer cast before this line only checks the second argument's type, and the mask
        // comes from the stored changed.
        int flags = g3_2.d(changed | 1);
        PlayerContent.modelContent(this.modifier, sliderState, composer, flags);
        return Unit.INSTANCE;
    }
}
