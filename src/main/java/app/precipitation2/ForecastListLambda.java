/*
 * Holds a forecast list, a selection callback, a modifier and an enabled flag, and passes them to
 * PrecipitationForecasts.PrecipitationForecastList when invoked with a composer.
 */
package app.precipitation2;

import h1.g3_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ForecastListLambda implements Function2 {
    public final List forecasts;
    public final Function1 onSelect;
    public final v1.j_2 modifier;
    public final boolean enabled;
    public final int defaults;

    public ForecastListLambda(List list, Function1 function1, v1.j_2 modifier, boolean z, int i, int i2) {
        this.forecasts = list;
        this.onSelect = function1;
        this.modifier = modifier;
        this.enabled = z;
        // Of the two trailing ints, only i2 is kept; i is not assigned to any field.
        this.defaults = i2;
    }


    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        h1.q_2 composer = (h1.q_2) p1;
        ((Number) p2).getClass();
        // The flags argument is fixed at g3_2.d(1), while defaults is forwarded exactly as it was
        // stored.
        PrecipitationForecasts.PrecipitationForecastList(forecasts, onSelect, modifier, enabled, composer, g3_2.d(1), this.defaults);
        return Unit.INSTANCE;
    }
}
