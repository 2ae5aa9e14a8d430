package app.forecast;

import c0.w0_2;

import h1.g3_2;
import h1.q_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import v1.j_2;

/**
 * Recompose callback for PrecipitationRow, holding the same three arguments the row was first
 * called with.
 */
public final class ForecastListContent implements Function2 {
    public final List items;
    public final w0_2 style;
    public final j_2 modifier;

    public ForecastListContent(int changed, w0_2 style, List items, j_2 modifier) {
        this.items = items;
        this.style = style;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        ((Number) obj2).intValue();
        // The incoming mask is ignored; g3_2.d(385) is passed on every re-invocation.
        PrecipitationComponents.PrecipitationRow(g3_2.d(385), this.style, composer, this.items, this.modifier);
        return Unit.INSTANCE;
    }
}
