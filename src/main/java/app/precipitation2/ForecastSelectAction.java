/*
 * Wraps a selection callback together with one forecast, turning a one-argument callback into a
 * no-argument action.
 */
package app.precipitation2;

import com.brinefen.shared.weather.domain.common.model.PrecipitationForecast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ForecastSelectAction implements Function0 {
    public final Function1 onSelect;
    public final PrecipitationForecast forecast;

    public ForecastSelectAction(PrecipitationForecast precipitationForecast, Function1 function1) {
        this.onSelect = function1;
        this.forecast = precipitationForecast;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The callback's return value is discarded, and Unit is returned in its place.
        this.onSelect.invoke(forecast);
        return Unit.INSTANCE;
    }
}
