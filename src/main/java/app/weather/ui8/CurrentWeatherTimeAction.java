package app.weather.ui8;

import com.brinefen.shared.weather.domain.common.model.CurrentWeather;

import h1.g3_2;
import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import v1.j_2;

public final class CurrentWeatherTimeAction implements Function2 {
    public final j_2 $modifier;
    public final int $skipComposition$inlined;
    public final CurrentWeather $weather;

    public CurrentWeatherTimeAction(CurrentWeather currentWeather, j_2 modifier, int i) {
        this.$weather = currentWeather;
        this.$modifier = modifier;
        this.$skipComposition$inlined = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = g3_2.d(this.$skipComposition$inlined | 1);
        CurrentWeatherTemperature.CurrentWeatherTemperature(this.$weather, this.$modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
