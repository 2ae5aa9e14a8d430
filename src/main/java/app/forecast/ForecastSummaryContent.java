/*
 * Content lambda that renders ForecastComposablesKt.weatherForecastsRow from a captured list,
 * LazyListState and Modifier. Each invocation casts its first argument to a Composer and passes
 * the three values, the composer, a forced change mask and a literal 0 as the last argument.
 */
package app.forecast;

import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ForecastSummaryContent implements Function2 {
    public final List items;
    public final LazyListState style;
    public final Modifier modifier;

    /**
     * Only items, style and modifier are kept; they are passed to weatherForecastsRow in the order
     * items, style, modifier.
     */
    public ForecastSummaryContent(int changed, LazyListState style, List items, Modifier modifier) {
        this.items = items;
        this.style = style;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // RecomposeScopeImplKt.updateChangedFlags(1) forces recomposition; the mask from the caller is discarded.
        ForecastComposablesKt.weatherForecastsRow(this.items, this.style, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
        // Returning Unit.INSTANCE satisfies the Function2 contract; the row call itself produces
        // no value.
        return Unit.INSTANCE;
    }
}
