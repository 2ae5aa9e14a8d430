/*
 * Re-invokes IntervalTickSizeKt.IntervalTickSize with the captured IntervalTableTickSize value
 * when the composer restarts this scope.
 */
package weather.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UiStateLambda implements Function2 {
    public final IntervalTableTickSize $uiState;

    public UiStateLambda(IntervalTableTickSize uiState, int changed) {
        this.$uiState = uiState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // changedArg is only cast and null-checked; the flags passed on are updateChangedFlags
        // applied to the constant 7.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
        IntervalTickSizeKt.IntervalTickSize($uiState, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
