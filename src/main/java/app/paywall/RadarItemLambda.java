/*
 * Function2 that re-invokes PlayerContent.contentView with the captured loaded state, the composer
 * from its first argument and a mask derived from changed.
 */
package app.paywall;

import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RadarItemLambda implements Function2 {
    public final WeatherRadarSliderState.Loaded loaded;
    public final int changed;

    public RadarItemLambda(WeatherRadarSliderState.Loaded loaded, int changed) {
        this.loaded = loaded;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        h1.q_2 composer = (h1.q_2) first;
        ((Integer) second).getClass();
        // For example, a stored changed of 8 is passed as g3_2.d(9).
        int flags = g3_2.d(changed | 1);
        PlayerContent.contentView(this.loaded, composer, flags);
        return Unit.INSTANCE;
    }
}
