/*
 * Captures the arguments for FavoritePicker and replays them when invoked, taking the composer
 * from p0. p1 is not read. The changed value given to the constructor is not stored, so the call
 * always ends with g3_2.d(1).
 */
package app.widget.config;

import app.widget.FavoritesUiState;

import h1.g3_2;
import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import v1.j_2;

public final class ComposableDelegateLambda implements Function2 {
    public final FavoritesUiState.SuccessState state;
    public final Function1 onSelect;
    public final Function0 onClick;
    public final j_2 modifier;

    public ComposableDelegateLambda(FavoritesUiState.SuccessState successState, Function1 function1, Function0 function0, j_2 modifier, int changed) {
        this.state = successState;
        this.onSelect = function1;
        this.onClick = function0;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        FavoritePickerKt.FavoritePicker(this.state, this.onSelect, this.onClick, this.modifier, (q_2) p0, g3_2.d(1));
        return Unit.INSTANCE;
    }
}
