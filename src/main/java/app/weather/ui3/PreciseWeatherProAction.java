/*
 * Zero-argument action that passes the fixed WeatherProFeature.PRECISE_WEATHER constant to the
 * wrapped callback on every call and returns Unit.
 */
package app.weather.ui3;

import com.brinefen.shared.weather.domain.common.WeatherProFeature;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PreciseWeatherProAction implements Function0 {
    public final Function1 callback;

    public PreciseWeatherProAction(Function1 callback) {
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The callback's return value is discarded.
        this.callback.invoke(WeatherProFeature.PRECISE_WEATHER);
        return Unit.INSTANCE;
    }
}
