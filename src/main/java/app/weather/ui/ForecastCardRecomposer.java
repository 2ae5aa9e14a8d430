package app.weather.ui;

import com.brinefen.shared.weather.domain.common.model.WeatherForecastLong;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

/**
 * Function2 that re-invokes showWeatherSymbolRow with the captured forecast and Modifier.
 */
public final class ForecastCardRecomposer implements Function2 {

    public final WeatherForecastLong location;
    public final Modifier composer;

    public ForecastCardRecomposer(WeatherForecastLong location, Modifier composer, int ignored) {
        this.location = location;
        this.composer = composer;
    }

    @Override
    public Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) flagsObj).intValue();
        // The fixed value 7 goes to RecomposeScopeImplKt.d on every call, independent of the received flags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(7);
        WeatherSymbolRowKt.showWeatherSymbolRow(this.location, this.composer, composer, flags);
        return Unit.INSTANCE;
    }
}
