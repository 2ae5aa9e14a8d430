package weather.ui.summary;

import com.brinefen.shared.weather.domain.common.model.CurrentWeather;

import h1.Composer;
import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import v1.Modifier;

/**
 * Reruns showSource for the current weather and modifier. The constructor flags are discarded and
 * replaced by the constant 1.
 */
public final class CurrentWeatherContent implements Function2 {
    public final CurrentWeather weather;
    public final Modifier modifier;

    public CurrentWeatherContent(CurrentWeather weather, Modifier modifier, int changed) {
        this.weather = weather;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        int changed = g3_2.d(1);
        WeatherSourceLabel.showSource(weather, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
