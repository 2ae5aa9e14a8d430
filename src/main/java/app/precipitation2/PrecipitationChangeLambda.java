/*
 * Replays PrecipitationDetailKt.PrecipitationDetail for one captured forecast with its modifier
 * and enabled flag once a composer and an int are supplied; the int's value is not read.
 */
package app.precipitation2;

import com.brinefen.shared.weather.domain.common.model.PrecipitationForecast;

import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PrecipitationChangeLambda implements Function2 {
    public final PrecipitationForecast forecast;
    public final v1.j_2 modifier;
    public final boolean enabled;
    public final int changed;

    public PrecipitationChangeLambda(PrecipitationForecast precipitationForecast, v1.j_2 modifier, boolean z, int i) {
        this.forecast = precipitationForecast;
        this.modifier = modifier;
        this.enabled = z;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        h1.q_2 composer = (h1.q_2) p1;
        ((Number) p2).getClass();
        // The lowest bit of the stored flags is forced on first, so a changed of 4 is passed
        // through g3_2.d as 5.
        PrecipitationDetailKt.PrecipitationDetail(forecast, modifier, enabled, composer, g3_2.d(this.changed | 1));
        return Unit.INSTANCE;
    }
}
