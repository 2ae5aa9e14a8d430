/*
 * Zero-argument action that reports WeatherProFeature.WEATHER_MAPS to the stored callback on every
 * call; it holds no other state, so repeated calls pass the same value.
 */
package app.weather.ui3;

import com.brinefen.shared.weather.domain.common.WeatherProFeature;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WeatherMapsProInvoker implements Function0 {
    public final Function1 onProFeature;

    public WeatherMapsProInvoker(Function1 onProFeature) {
        this.onProFeature = onProFeature;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.onProFeature.invoke(WeatherProFeature.WEATHER_MAPS);
        return Unit.INSTANCE;
    }
}
