/*
 * Content lambda that renders WeatherIndexComponents.ForecastRow from three captured values: a
 * list, a LazyListState and a Modifier. Each invocation casts the first argument to a Composer and
 * forwards the captured values with a fixed change mask.
 */
package app.forecast;

import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ForecastItemsContent implements Function2 {
    public final List items;
    public final LazyListState style;
    public final Modifier modifier;

    /**
     * The constructor takes style before items, while ForecastRow expects flags, style, composer,
     * items, modifier, so the invoke call reorders them.
     */
    public ForecastItemsContent(int changed, LazyListState style, List items, Modifier modifier) {
        this.items = items;
        this.style = style;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed and dropped below; the incoming mask never reaches
        // ForecastRow.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // RecomposeScopeImplKt.updateChangedFlags(385) builds the change flags for the call; the same value is used by each
        // re-invocation.
        WeatherIndexComponents.ForecastRow(RecomposeScopeImplKt.updateChangedFlags(385), this.style, composer, this.items, this.modifier);
        return Unit.INSTANCE;
    }
}
