package app.weather.ui8;

import com.brinefen.shared.weather.domain.common.model.CurrentWeather;

import h1.g3_2;
import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CurrentWeatherScreenAction implements Function2 {
    public final int $skipComposition$inlined;
    public final CurrentWeather $weather;

    public CurrentWeatherScreenAction(CurrentWeather currentWeather, int i) {
        this.$weather = currentWeather;
        this.$skipComposition$inlined = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = g3_2.d(this.$skipComposition$inlined | 1);
        CurrentWeatherSymbolIcon.CurrentWeatherSymbolIcon(this.$weather, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
