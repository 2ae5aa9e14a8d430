package app.weather.search;

import h1.g3_2;
import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import v1.j_2;

/**
 * Restartable wrapper for SearchField, which takes the changed flags first and the composer
 * second.
 */
public final class TwoArgContentLambda implements Function2 {
    public final Function0 content;
    public final j_2 modifier;
    public final int flags;

    public TwoArgContentLambda(Function0 function0, j_2 modifier, int i) {
        this.content = function0;
        this.modifier = modifier;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        ((Integer) obj2).intValue();
        // Keeps the caller's flags and sets the low bit, so SearchField re-runs instead of
        // skipping.
        int changed = g3_2.d(this.flags | 1);
        EmptyFavoritesView.SearchField(changed, composer, this.content, this.modifier);
        return Unit.INSTANCE;
    }
}
