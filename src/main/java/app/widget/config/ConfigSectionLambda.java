/*
 * Replays a call to FiveDayForecastWidgetConfiguration with the state, click callback and modifier
 * captured at construction. $$default is forwarded unchanged.
 */
package app.widget.config;

import app.widget.FavoritesUiState;

import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfigSectionLambda implements Function2 {
    /**
     * Bit 0 is set before use: a stored 6 becomes 7, and a stored 7 stays 7, before g3_2.d gets
     * it.
     */
    public final int $$changed;
    /**
     * Goes unchanged into the last parameter of FiveDayForecastWidgetConfiguration.
     */
    public final int $$default;
    public final FavoritesUiState.SuccessState $state;
    public final v1.j_2 $modifier;
    public final Function0 $onClick;

    public ConfigSectionLambda(FavoritesUiState.SuccessState successState, Function0 function0, v1.j_2 modifier, int i, int i2) {
        this.$state = successState;
        this.$onClick = function0;
        this.$modifier = modifier;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h1.q_2 composer = (h1.q_2) obj;
        ((Integer) obj2).intValue();
        int flags = g3_2.d(this.$$changed | 1);
        FiveDayForecastWidgetConfiguration.FiveDayForecastWidgetConfiguration(this.$state, this.$onClick, this.$modifier, composer, flags, this.$$default);
        return Unit.INSTANCE;
    }
}
