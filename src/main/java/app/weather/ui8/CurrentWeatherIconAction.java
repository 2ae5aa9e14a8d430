/*
 * Each invoke passes the captured CurrentWeather to
 * CurrentWeatherTimeTextKt.CurrentWeatherTimeText together with the Composer supplied as the first
 * argument. The second argument is only unboxed, and a null one throws before the text call.
 */
package app.weather.ui8;

import com.brinefen.shared.weather.domain.common.model.CurrentWeather;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CurrentWeatherIconAction implements Function2 {
    public final int $skipComposition$inlined;
    public final CurrentWeather $weather;

    public CurrentWeatherIconAction(CurrentWeather currentWeather, int i) {
        this.$weather = currentWeather;
        this.$skipComposition$inlined = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on, so a captured 4 becomes updateChangedFlags(5) and a captured 5 stays
        // 5.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$skipComposition$inlined | 1);
        CurrentWeatherTimeTextKt.CurrentWeatherTimeText(this.$weather, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
