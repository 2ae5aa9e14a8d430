/*
 * Function2 that re-invokes WeatherRadarMapKt.WeatherRadarMap with the captured UI state, slider
 * state, event callback, modifier and offset. It also passes a mask built from changed and the
 * stored defaults value.
 */
package app.paywall;

import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RadarOverlayLambda implements Function2 {
    public final WeatherRadarUiState uiState;
    public final WeatherRadarSliderState sliderState;
    public final Function1 onEvent;
    public final v1.j_2 modifier;
    public final float offset;
    public final int changed;
    /**
     * Passed through unchanged as the last argument, and unlike changed it is not OR-ed with 1.
     */
    public final int defaults;

    public RadarOverlayLambda(WeatherRadarUiState uiState, WeatherRadarSliderState sliderState, Function1 onEvent, v1.j_2 modifier, float offset, int changed, int defaults) {
        this.uiState = uiState;
        this.sliderState = sliderState;
        this.onEvent = onEvent;
        this.modifier = modifier;
        this.offset = offset;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        h1.q_2 composer = (h1.q_2) first;
        ((Integer) second).getClass();
        // Setting the low bit turns changed 0 into g3_2.d(1) and leaves changed 5 as g3_2.d(5).
        int flags = g3_2.d(changed | 1);
        WeatherRadarMapKt.WeatherRadarMap(uiState, sliderState, onEvent, modifier, offset, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
