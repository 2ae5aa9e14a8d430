package app.forecast;

import h1.g3_2;
import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recompose callback that re-invokes PrecipitationBar for one captured index.
 */
public final class ForecastItemContent implements Function2 {
    public final int index;

    public ForecastItemContent(int index, int changed) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        ((Number) obj2).intValue();
        // g3_2.d(1) forces the bar to recompose regardless of the caller's mask.
        PrecipitationComponents.PrecipitationBar(this.index, g3_2.d(1), composer);
        return Unit.INSTANCE;
    }
}
