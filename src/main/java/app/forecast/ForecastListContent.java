/*
 * Content lambda that renders PrecipitationComponents.PrecipitationRow from a captured list,
 * LazyListState and Modifier. Each invocation casts its first argument to a Composer and forwards
 * the captured values in the order PrecipitationRow takes them.
 */
package app.forecast;

import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ForecastListContent implements Function2 {
    public final List items;
    public final LazyListState style;
    public final Modifier modifier;

    /**
     * Arguments arrive as (changed, style, items, modifier) and are stored once; every later
     * invocation reuses the same three references.
     */
    public ForecastListContent(int changed, LazyListState style, List items, Modifier modifier) {
        this.items = items;
        this.style = style;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The composer is placed between style and items in the call below, matching
        // PrecipitationRow's parameter order.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming mask is ignored; RecomposeScopeImplKt.updateChangedFlags(385) is passed on every re-invocation.
        PrecipitationComponents.PrecipitationRow(RecomposeScopeImplKt.updateChangedFlags(385), this.style, composer, this.items, this.modifier);
        return Unit.INSTANCE;
    }
}
