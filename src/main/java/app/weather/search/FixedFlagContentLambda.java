package app.weather.search;

import h1.g3_2;
import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import v1.j_2;

/**
 * Re-invokes EmptyFavoritesTitle on restart; the constructor's int is dropped, so the changed
 * flags are always fixed.
 */
public final class FixedFlagContentLambda implements Function2 {
    public final j_2 action;

    public FixedFlagContentLambda(int i, j_2 modifier) {
        this.action = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        ((Integer) obj2).intValue();
        // Always 1 here, since no caller flags are kept.
        int changed = g3_2.d(1);
        EmptyFavoritesView.EmptyFavoritesTitle(this.action, composer, changed);
        return Unit.INSTANCE;
    }
}
