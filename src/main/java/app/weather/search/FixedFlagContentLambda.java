/*
 * Restart lambda that calls EmptyFavoritesTitle again with the stored modifier each time Compose
 * invokes it with a composer; the Int argument is unboxed and then ignored.
 */
package app.weather.search;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class FixedFlagContentLambda implements Function2 {
    public final Modifier action;

    public FixedFlagContentLambda(int i, Modifier modifier) {
        this.action = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Always passes updateChangedFlags(1): bit 0 is the force flag, so EmptyFavoritesTitle
        // recomposes instead of skipping.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        EmptyFavoritesViewKt.EmptyFavoritesTitle(this.action, composer, changed, 0);
        return Unit.INSTANCE;
    }
}
