package app.weather.ui4;

import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for topBarWithBack that keeps the caller's changed mask.
 */
public final class ForecastLambda implements Function2 {
    public final Function0 onBack;
    public final v1.j_2 modifier;
    public final int changed;

    public ForecastLambda(Function0 onBack, v1.j_2 modifier, int changed) {
        this.onBack = onBack;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        h1.q_2 composer = (h1.q_2) first;
        ((Integer) second).getClass();
        // OR-ing 1 into changed before g3_2.d sets the low bit; for example, changed 6 becomes 7.
        WeatherScreens.topBarWithBack(g3_2.d(changed | 1), composer, onBack, modifier);
        return Unit.INSTANCE;
    }
}
