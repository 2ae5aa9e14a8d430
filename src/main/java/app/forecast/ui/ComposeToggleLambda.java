/*
 * Holds a FavoriteForecast, a Modifier and an enabled flag. On invoke with a Composer, it draws
 * ForecastBadges.ForecastRow with them in that order and returns Unit.
 */
package app.forecast.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import weather.favorites.FavoriteForecast;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ComposeToggleLambda implements Function2 {
    /**
     * The item is forwarded by reference, so ForecastRow receives the same FavoriteForecast
     * instance that was given to the constructor.
     */
    public final FavoriteForecast item;
    public final Modifier modifier;
    public final boolean enabled;

    public ComposeToggleLambda(FavoriteForecast item, Modifier modifier, boolean enabled, int changed) {
        this.item = item;
        this.modifier = modifier;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composeArg, Object recomposeFlags) {
        Composer composer = (Composer) composeArg;
        int updated = RecomposeScopeImplKt.updateChangedFlags(1);
        ForecastBadges.INSTANCE.ForecastRow(item, modifier, enabled, composer, updated);
        return Unit.INSTANCE;
    }
}
