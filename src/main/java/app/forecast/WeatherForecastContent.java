/*
 * Content lambda that renders ForecastComposablesKt.forecastTimeline for one WeatherForecastShort.
 * Two booleans, showSummary and showDetails, plus a Modifier are captured at construction and
 * forwarded on every invocation, along with the composer, a forced change mask and a literal 0.
 */
package app.forecast;

import com.brinefen.shared.weather.domain.common.model.WeatherForecastShort;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class WeatherForecastContent implements Function2 {
    public final WeatherForecastShort forecast;
    /**
     * showSummary and showDetails are passed positionally as the second and third arguments, so
     * swapping them in the constructor call would swap their effect silently.
     */
    public final boolean showSummary;
    public final boolean showDetails;
    public final Modifier modifier;

    public WeatherForecastContent(WeatherForecastShort forecast, boolean showSummary, boolean showDetails, Modifier modifier, int changed) {
        this.forecast = forecast;
        this.showSummary = showSummary;
        this.showDetails = showDetails;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The cast to Composer fails with ClassCastException if the caller passes any other first
        // argument.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Flags go last, after the composer, as forecastTimeline expects; RecomposeScopeImplKt.updateChangedFlags(1) forces
        // recomposition.
        ForecastComposablesKt.forecastTimeline(this.forecast, this.showSummary, this.showDetails, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
        return Unit.INSTANCE;
    }
}
