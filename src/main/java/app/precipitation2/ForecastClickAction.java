/*
 * Binds one PrecipitationForecast to a Function1 so that a no-argument click handler can pass that
 * forecast on.
 */
package app.precipitation2;

import com.brinefen.shared.weather.domain.common.model.PrecipitationForecast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ForecastClickAction implements Function0 {
    public final Function1 onClick;
    public final PrecipitationForecast forecast;

    public ForecastClickAction(PrecipitationForecast precipitationForecast, Function1 function1) {
        this.onClick = function1;
        this.forecast = precipitationForecast;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The Function1's own result is dropped, and invoke always returns Unit.
        this.onClick.invoke(forecast);
        return Unit.INSTANCE;
    }
}
