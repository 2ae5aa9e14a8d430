package weather.ui;

import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block for TickSizeSample; the flags are rebuilt from 7, not from the captured value.
 */
public final class ForecastFooterLambda implements Function2 {
    public final v1.j_2 $modifier;

    public ForecastFooterLambda(int changed, v1.j_2 modifier) {
        this.$modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        h1.q_2 composer = (h1.q_2) composerArg;
        ((Integer) changedArg).getClass();
        int updatedFlags = g3_2.d(7);
        LongIntervalKt.TickSizeSample($modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
