/*
 * Replays WeatherSourceLabelKt.showSource for a captured CurrentWeather and modifier as a
 * (Composer, Integer) function. The Integer is only cast.
 */
package weather.ui.summary;

import com.brinefen.shared.weather.domain.common.model.CurrentWeather;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class CurrentWeatherContent implements Function2 {
    public final CurrentWeather weather;
    public final Modifier modifier;

    /**
     * The changed argument is dropped, so the rerun below always starts from the constant 1.
     */
    public CurrentWeatherContent(CurrentWeather weather, Modifier modifier, int changed) {
        this.weather = weather;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        WeatherSourceLabelKt.showSource(weather, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
