/*
 * Stores a forecast, a modifier, an enabled flag and call flags, and calls
 * PrecipitationDetailKt.PrecipitationDetail with them whenever it is invoked with a composer.
 */
package app.precipitation2;

import com.brinefen.shared.weather.domain.common.model.PrecipitationForecast;

import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PrecipitationLambda2 implements Function2 {
    public final PrecipitationForecast forecast;
    public final v1.j_2 modifier;
    public final boolean enabled;
    public final int changed;

    public PrecipitationLambda2(PrecipitationForecast precipitationForecast, v1.j_2 modifier, boolean z, int i) {
        this.forecast = precipitationForecast;
        this.modifier = modifier;
        this.enabled = z;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        h1.q_2 composer = (h1.q_2) p1;
        ((Number) p2).getClass();
        // ORing with 1 keeps all other bits, so changed 2 becomes 3 and changed 3 stays 3 before
        // g3_2.d.
        PrecipitationDetailKt.PrecipitationDetail(forecast, modifier, enabled, composer, g3_2.d(this.changed | 1));
        return Unit.INSTANCE;
    }
}
