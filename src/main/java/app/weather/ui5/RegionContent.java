package app.weather.ui5;

import com.brinefen.shared.weather.domain.common.datastore.WeatherForecastRegion;

import app.geo2.State;

import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes StateRow for a region with its state and retry callback; the constructor's changed
 * argument is unused.
 */
public final class RegionContent implements Function2 {
    public final WeatherForecastRegion region;
    public final State state;
    public final Function0 onRetry;
    public final v1.j_2 modifier;

    public RegionContent(WeatherForecastRegion weatherForecastRegion, State state, Function0 onRetry, v1.j_2 modifier, int changed) {
        this.region = weatherForecastRegion;
        this.state = state;
        this.onRetry = onRetry;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        h1.q_2 composer = (h1.q_2) composerArg;
        ((Integer) changedArg).getClass();
        // A mask of 1 forces the callee to run instead of skipping.
        StateRowKt.StateRow(this.region, this.state, this.onRetry, this.modifier, composer, g3_2.d(1));
        return Unit.a;
    }
}
