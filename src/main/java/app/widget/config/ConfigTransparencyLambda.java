/*
 * On invoke, calls LocationSettingsSection with the stored success state, then $onColorChange,
 * then $onTransparencyChange, then the modifier, the cast composer and g3_2.d(1).
 */
package app.widget.config;

import app.widget.FavoritesUiState;

import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConfigTransparencyLambda implements Function2 {
    public final FavoritesUiState.SuccessState $config;
    public final v1.j_2 $modifier;
    public final Function1 $onColorChange;
    public final Function1 $onTransparencyChange;

    /**
     * function1 is stored as $onColorChange and function12 as $onTransparencyChange. Swapping them
     * at a call site swaps which callback the section receives in each position.
     */
    public ConfigTransparencyLambda(FavoritesUiState.SuccessState successState, Function1 function1, Function1 function12, v1.j_2 modifier, int i) {
        this.$config = successState;
        this.$onColorChange = function1;
        this.$onTransparencyChange = function12;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h1.q_2 composer = (h1.q_2) obj;
        ((Integer) obj2).intValue();
        int flags = g3_2.d(1);
        LocationSettingsKt.LocationSettingsSection(this.$config, this.$onColorChange, this.$onTransparencyChange, this.$modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
