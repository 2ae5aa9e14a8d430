/*
 * Calls EmptyFavoritesView.WeatherIcon again with the captured modifier each time Compose restarts
 * this scope, and ignores the Int it receives.
 */
package app.weather.search;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ListContentLambda implements Function2 {
    public final Modifier action;

    public ListContentLambda(int i, Modifier modifier) {
        this.action = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The constant 1 sets only the force bit, so WeatherIcon gets no parameter-change bits
        // from the earlier call.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        EmptyFavoritesView.WeatherIcon(this.action, composer, changed);
        return Unit.INSTANCE;
    }
}
