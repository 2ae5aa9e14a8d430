/*
 * Re-invokes LongIntervalKt.TickSizeSample with the captured modifier and the current composer
 * when the composition restarts this scope.
 */
package weather.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ForecastFooterLambda implements Function2 {
    public final androidx.compose.ui.Modifier $modifier;

    public ForecastFooterLambda(int changed, androidx.compose.ui.Modifier modifier) {
        this.$modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // changedArg is only cast and null-checked; the flags passed on come from the constant 7
        // run through updateChangedFlags, not from the incoming bits.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
        LongIntervalKt.TickSizeSample($modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
