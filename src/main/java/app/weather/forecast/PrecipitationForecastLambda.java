/*
 * A composable body that shows one PrecipitationForecast. It calls
 * PrecipitationForecastItem.showForecast with the captured forecast, the modifier held in the
 * callbacks field and the composer passed to invoke.
 */
package app.weather.forecast;

import com.brinefen.shared.weather.domain.common.model.PrecipitationForecast;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PrecipitationForecastLambda implements Function2 {
    public final PrecipitationForecast forecast;

    public final androidx.compose.ui.Modifier callbacks;

    public PrecipitationForecastLambda(PrecipitationForecast precipitationForecast, androidx.compose.ui.Modifier modifier, int changed) {
        this.forecast = precipitationForecast;
        this.callbacks = modifier;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        ((Number) changedObj).intValue();
        // A fixed mask of updateChangedFlags(1) is forwarded; changedObj only has to be a Number
        // for its cast to succeed.
        PrecipitationForecastItem.showForecast(forecast, callbacks, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
