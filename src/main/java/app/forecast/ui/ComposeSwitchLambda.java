/*
 * Captures a FavoriteForecast, four booleans, a Modifier, a change callback and a flags int. On
 * invoke it forwards all of them except flags to FavoriteCardKt.FavoriteCard along with the
 * Composer and returns Unit. flags becomes the changed bits after its lowest bit is set, and a
 * literal 0 is passed as the final argument.
 */
package app.forecast.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import weather.favorites.FavoriteForecast;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ComposeSwitchLambda implements Function2 {
    public final FavoriteForecast item;
    public final boolean enabled;
    public final boolean checked;
    public final Modifier modifier;
    /**
     * onChange is only forwarded, and nothing in this class calls it.
     */
    public final Function1 onChange;
    public final boolean selected;
    public final boolean focused;
    public final int flags;

    public ComposeSwitchLambda(FavoriteForecast item, boolean enabled, boolean checked, Modifier modifier, Function1 onChange, boolean selected, boolean focused, int flags) {
        this.item = item;
        this.enabled = enabled;
        this.checked = checked;
        this.modifier = modifier;
        this.onChange = onChange;
        this.selected = selected;
        this.focused = focused;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composeArg, Object recomposeFlags) {
        Composer composer = (Composer) composeArg;
        // flags 8 gives 9 and flags 9 stays 9 before updateChangedFlags.
        int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        FavoriteCardKt.FavoriteCard(item, enabled, checked, modifier, onChange, selected, focused, composer, updated, 0);
        return Unit.INSTANCE;
    }
}
