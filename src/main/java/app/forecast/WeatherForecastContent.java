package app.forecast;

import com.brinefen.shared.weather.domain.common.model.WeatherForecastShort;

import h1.g3_2;
import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import v1.j_2;

/**
 * Recompose callback for forecastTimeline; both display flags are captured so a re-invocation
 * shows the same sections.
 */
public final class WeatherForecastContent implements Function2 {
    public final WeatherForecastShort forecast;
    public final boolean showSummary;
    public final boolean showDetails;
    public final j_2 modifier;

    public WeatherForecastContent(WeatherForecastShort forecast, boolean showSummary, boolean showDetails, j_2 modifier, int changed) {
        this.forecast = forecast;
        this.showSummary = showSummary;
        this.showDetails = showDetails;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        ((Number) obj2).intValue();
        // Flags go last, after the composer, as forecastTimeline expects; g3_2.d(1) forces
        // recomposition.
        ForecastComposables.forecastTimeline(this.forecast, this.showSummary, this.showDetails, this.modifier, composer, g3_2.d(1));
        return Unit.INSTANCE;
    }
}
