/*
 * Two restart lambdas in one class, chosen by kind. Kind 0 calls LoadingStateAction again with a
 * click callback; any other kind calls PrecipitationChanceItem again with a short forecast. The
 * payload field holds whichever argument that kind needs.
 */
package app.weather.main;

import app.weather.forecast2.ForecastCardsKt;

import com.brinefen.shared.weather.domain.common.model.WeatherForecastShort;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ForecastLambda implements Function2 {
    public final Modifier state;
    public final int kind;
    /**
     * Must match the kind: a Function0 for kind 0 and a WeatherForecastShort otherwise. A mismatch
     * throws ClassCastException on invoke.
     */
    public final Object payload;

    /**
     * The third int argument is not stored; only the fourth selects the kind.
     */
    public ForecastLambda(Object obj, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.payload = obj;
        this.state = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Function0 onClick = (Function0) this.payload;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Passes a fixed mask of RecomposeScopeImplKt.updateChangedFlags(7) rather than a captured one.
                MainActivityLoadingStateKt.LoadingStateAction(RecomposeScopeImplKt.updateChangedFlags(7), composer, onClick, this.state);
                return Unit.INSTANCE;
            }
            default: {
                WeatherForecastShort forecast = (WeatherForecastShort) this.payload;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The forecast branch also uses a fixed updateChangedFlags(1) mask and ignores the
                // incoming one.
                ForecastCardsKt.PrecipitationChanceItem(forecast, this.state, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
