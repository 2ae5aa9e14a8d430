/*
 * Function2 that re-invokes PlayerContent.progressSlider with the captured loaded state,
 * value-change callback and modifier. It passes the composer from its first argument and a mask
 * derived from changed.
 */
package app.paywall;

import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RadarSelectorLambda implements Function2 {
    public final WeatherRadarSliderState.Loaded loaded;
    public final Function1 onValueChange;
    public final v1.j_2 modifier;
    public final int changed;

    public RadarSelectorLambda(WeatherRadarSliderState.Loaded loaded, Function1 onValueChange, v1.j_2 modifier, int changed) {
        this.loaded = loaded;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        h1.q_2 composer = (h1.q_2) first;
        ((Integer) second).getClass();
        // For example, changed 16 is passed as g3_2.d(17), while an odd changed passes through
        // unchanged.
        int flags = g3_2.d(changed | 1);
        PlayerContent.progressSlider(this.loaded, onValueChange, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
