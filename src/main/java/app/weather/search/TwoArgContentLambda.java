/*
 * Keeps SearchField's callback, modifier and caller flags so the same call can be repeated with
 * the composer from each restart.
 */
package app.weather.search;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

/**
 * Restartable wrapper for SearchField, which takes the modifier and callback first, then the
 * composer and the changed flags.
 */
public final class TwoArgContentLambda implements Function2 {
    public final Function0 content;
    public final Modifier modifier;
    /**
     * The caller's changed bits, reused unchanged on every restart.
     */
    public final int flags;

    public TwoArgContentLambda(Function0 function0, Modifier modifier, int i) {
        this.content = function0;
        this.modifier = modifier;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The force bit is added before remapping, so saved flags 4 give updateChangedFlags(5) and
        // SearchField never skips on a restart.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        EmptyFavoritesView.SearchField(this.modifier, this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
