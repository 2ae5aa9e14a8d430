/*
 * Function2 that, given a composer and an Integer, re-invokes PlayerContent.playButton with the
 * captured loaded state and click callback, plus a mask built from the stored changed value.
 */
package app.paywall;

import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RadarActionLambda implements Function2 {
    public final WeatherRadarSliderState.Loaded loaded;
    public final Function0 onClick;
    public final int changed;

    public RadarActionLambda(WeatherRadarSliderState.Loaded loaded, Function0 onClick, int changed) {
        this.loaded = loaded;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        h1.q_2 composer = (h1.q_2) first;
        ((Integer) second).intValue();
        // changed | 1 sets the low bit before the value goes to g3_2.d, so a stored changed of 6
        // is passed as g3_2.d(7).
        int flags = g3_2.d(changed | 1);
        PlayerContent.playButton(this.loaded, onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
