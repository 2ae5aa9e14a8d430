/*
 * Replays FavoriteForecasts.FavoriteForecastItem for one FavoriteForecast, with its selection
 * callback, Modifier and Shape, whenever it is invoked with a Composer, returning Unit. The stored
 * flags int is used only as the base for the changed flags.
 */
package app.forecast.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import i0.Shape;

import weather.favorites.FavoriteForecast;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ComposeSelectLambda implements Function2 {
    public final FavoriteForecast item;
    /**
     * onSelect is handed to the composable as is, and this class never calls it itself.
     */
    public final Function1 onSelect;
    public final Modifier modifier;
    public final Shape shape;
    public final int flags;

    public ComposeSelectLambda(FavoriteForecast item, Function1 onSelect, Modifier modifier, Shape shape, int flags) {
        this.item = item;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.shape = shape;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composeArg, Object recomposeFlags) {
        Composer composer = (Composer) composeArg;
        // flags 4 yields 5 and flags 5 stays 5 before updateChangedFlags.
        int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        FavoriteForecasts.FavoriteForecastItem(item, onSelect, modifier, shape, composer, updated);
        return Unit.INSTANCE;
    }
}
