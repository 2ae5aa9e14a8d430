/*
 * Content lambda that draws a precipitation bar for one stored index; each invocation casts its
 * first argument to a Composer, reads and drops the incoming int, and calls
 * PrecipitationComponents.PrecipitationBar.
 */
package app.forecast;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ForecastItemContent implements Function2 {
    /**
     * The position handed unchanged to PrecipitationBar on every invocation; it is fixed at
     * construction.
     */
    public final int index;

    public ForecastItemContent(int index, int changed) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // RecomposeScopeImplKt.updateChangedFlags(1) forces the bar to recompose regardless of the caller's mask.
        PrecipitationComponents.PrecipitationBar(this.index, RecomposeScopeImplKt.updateChangedFlags(1), composer);
        return Unit.INSTANCE;
    }
}
