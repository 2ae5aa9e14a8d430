/*
 * A stateless composable body that calls LoadingIndicator.showLoading; unlike the sibling calls,
 * its argument list takes the mask first and the composer second.
 */
package app.weather.forecast;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyStateLambda implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        ((Number) changedObj).intValue();
        LoadingIndicator.showLoading(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) composerObj);
        return Unit.INSTANCE;
    }
}
