/*
 * Function2 that re-invokes ForecastDetailsKt.RainDetails with the captured forecast and modifier,
 * taking the composer from its first argument.
 */
package app.weather.ui4;

import com.brinefen.shared.weather.domain.common.model.WeatherForecastLong;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ForecastSectionLambda implements Function2 {
    public final WeatherForecastLong forecast;
    public final androidx.compose.ui.Modifier modifier;

    public ForecastSectionLambda(WeatherForecastLong forecast, androidx.compose.ui.Modifier modifier, int changed) {
        this.forecast = forecast;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The second argument must be an Integer for the following cast to succeed, and its number
        // plays no part.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
        ((Integer) second).getClass();
        // The mask is the fixed updateChangedFlags(1), whatever changed the constructor received.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        ForecastDetailsKt.RainDetails(this.forecast, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
