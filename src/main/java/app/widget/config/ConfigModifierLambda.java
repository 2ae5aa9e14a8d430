/*
 * On invoke, renders ConfigPreview for the stored success state and modifier. It casts the first
 * argument to h1.q_2 and passes g3_2.d(1) as flags.
 */
package app.widget.config;

import app.widget.FavoritesUiState;

import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConfigModifierLambda implements Function2 {
    public final FavoritesUiState.SuccessState $config;
    public final v1.j_2 $modifier;

    public ConfigModifierLambda(FavoritesUiState.SuccessState successState, v1.j_2 modifier, int i) {
        this.$config = successState;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // If the first argument is not an h1.q_2, this cast throws ClassCastException.
        h1.q_2 composer = (h1.q_2) obj;
        ((Integer) obj2).intValue();
        int flags = g3_2.d(1);
        ConfigPreviewSection.ConfigPreview(this.$config, this.$modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
