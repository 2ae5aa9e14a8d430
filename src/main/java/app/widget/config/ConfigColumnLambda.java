/*
 * Holds a success state, a click callback and a modifier. On invoke, it casts the first argument
 * to h1.q_2 and calls ForecastTypeSection with these values and g3_2.d(1).
 */
package app.widget.config;

import app.widget.FavoritesUiState;

import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConfigColumnLambda implements Function2 {
    public final FavoritesUiState.SuccessState $config;
    public final v1.j_2 $modifier;
    public final Function1 $onClick;

    public ConfigColumnLambda(FavoritesUiState.SuccessState successState, Function1 function1, v1.j_2 modifier, int i) {
        this.$config = successState;
        this.$onClick = function1;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h1.q_2 composer = (h1.q_2) obj;
        ((Integer) obj2).intValue();
        // The flags come from the constant 1 rather than any stored value, so every invocation
        // passes the same flags to the section.
        int flags = g3_2.d(1);
        ForecastTypeKt.ForecastTypeSection(this.$config, this.$onClick, this.$modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
