/*
 * Holds a FavoriteForecast and a Modifier. When invoked with a Composer, it renders
 * ForecastBadges.ChanceBadge with them and returns Unit.
 */
package app.forecast.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import weather.favorites.FavoriteForecast;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ComposeChanceBadgeLambda implements Function2 {
    public final FavoriteForecast textArg;
    public final Modifier modifierArg;

    public ComposeChanceBadgeLambda(FavoriteForecast text, Modifier modifier, int changed) {
        this.textArg = text;
        this.modifierArg = modifier;
    }

    @Override
    public final Object invoke(Object composeArg, Object recomposeFlags) {
        Composer composer = (Composer) composeArg;
        // The changed flags come from a fixed constant, so they never depend on the captured
        // forecast or modifier.
        int updated = RecomposeScopeImplKt.updateChangedFlags(49);
        ForecastBadges.INSTANCE.ChanceBadge(textArg, modifierArg, composer, updated);
        return Unit.INSTANCE;
    }
}
