package app.weather.main;

import app.weather.forecast2.ForecastCardsKt;

import com.brinefen.shared.weather.domain.common.model.WeatherForecastShort;

import h1.g3_2;
import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import v1.j_2;

/**
 * kind is the fourth constructor argument and selects how payload is cast: 0 means a Function0
 * click handler, anything else means a WeatherForecastShort.
 */
public final class ForecastLambda implements Function2 {
    public final j_2 state;
    public final int kind;
    public final Object payload;

    /**
     * The third int argument is not stored.
     */
    public ForecastLambda(Object obj, j_2 modifier, int i, int i2) {
        this.kind = i2;
        this.payload = obj;
        this.state = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Function0 onClick = (Function0) this.payload;
                q_2 composer = (q_2) obj;
                ((Integer) obj2).intValue();
                // Passes a fixed mask of g3_2.d(7) rather than a captured one.
                MainActivityLoadingStateKt.LoadingStateAction(g3_2.d(7), composer, onClick, this.state);
                return Unit.INSTANCE;
            }
            default: {
                WeatherForecastShort forecast = (WeatherForecastShort) this.payload;
                q_2 composer2 = (q_2) obj;
                ((Integer) obj2).intValue();
                // Re-invokes the precipitation item with forced mask 1 and the shared state
                // modifier.
                ForecastCardsKt.PrecipitationChanceItem(forecast, this.state, composer2, g3_2.d(1));
                return Unit.INSTANCE;
            }
        }
    }
}
