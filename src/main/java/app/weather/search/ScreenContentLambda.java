/*
 * Restart lambda for EmptyFavoritesView.Content. It keeps the callback, modifier, child block and
 * caller's changed flags, and on each invoke repeats the call with those same values and the
 * composer passed in.
 */
package app.weather.search;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ScreenContentLambda implements Function2 {
    public final Function0 content;
    public final Modifier modifier;
    public final Function2 block;
    public final int flags;

    public ScreenContentLambda(Function0 function0, Modifier modifier, Function2 function2, int i) {
        this.content = function0;
        this.modifier = modifier;
        this.block = function2;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORs the force bit into the saved flags before remapping, so flags 6 become 7. Content
        // then always runs, and its other bits still come from the original call.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        EmptyFavoritesView.Content(this.content, this.modifier, this.block, composer, changed);
        return Unit.INSTANCE;
    }
}
