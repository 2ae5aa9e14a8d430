package weather.ui;

import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block for IntervalTickSize; the flags are rebuilt from 7, not from the captured value.
 */
public final class UiStateLambda implements Function2 {
    public final UiState $uiState;

    public UiStateLambda(UiState uiState, int changed) {
        this.$uiState = uiState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        h1.q_2 composer = (h1.q_2) composerArg;
        ((Integer) changedArg).getClass();
        int updatedFlags = g3_2.d(7);
        IntervalTickSizeKt.IntervalTickSize($uiState, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
