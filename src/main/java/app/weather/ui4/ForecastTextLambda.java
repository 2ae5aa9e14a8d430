/*
 * Function2 that re-invokes ForecastDetailsKt.WindDetails with the captured forecast, text and
 * modifier, taking the composer from its first argument.
 */
package app.weather.ui4;

import com.brinefen.shared.weather.domain.common.model.WeatherForecastLong;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ForecastTextLambda implements Function2 {
    public final WeatherForecastLong forecast;
    /**
     * Passed to WindDetails between the forecast and the modifier.
     */
    public final String text;
    public final androidx.compose.ui.Modifier modifier;

    public ForecastTextLambda(WeatherForecastLong forecast, String text, androidx.compose.ui.Modifier modifier, int changed) {
        this.forecast = forecast;
        this.text = text;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
        ((Integer) second).getClass();
        // Each call uses updateChangedFlags(1), and the constructor's changed argument does not
        // affect it.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        ForecastDetailsKt.WindDetails(this.forecast, text, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
