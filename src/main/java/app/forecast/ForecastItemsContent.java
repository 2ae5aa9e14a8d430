package app.forecast;

import c0.w0_2;

import h1.g3_2;
import h1.q_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import v1.j_2;

/**
 * Recompose callback that re-invokes ForecastRow with the captured arguments; the incoming change
 * mask is read but ignored, and a fixed mask is passed instead.
 */
public final class ForecastItemsContent implements Function2 {
    public final List items;
    public final w0_2 style;
    public final j_2 modifier;

    public ForecastItemsContent(int changed, w0_2 style, List items, j_2 modifier) {
        this.items = items;
        this.style = style;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        ((Number) obj2).intValue();
        // g3_2.d(385) builds the change flags for the call; the same value is used by each
        // re-invocation.
        WeatherIndexComponents.ForecastRow(g3_2.d(385), this.style, composer, this.items, this.modifier);
        return Unit.INSTANCE;
    }
}
