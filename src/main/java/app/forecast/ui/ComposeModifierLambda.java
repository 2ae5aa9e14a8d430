/*
 * Wraps a single Modifier so that invoking it with a Composer draws
 * ReplaceFavoriteLabelKt.drawReplaceFavoriteLabel with that modifier and returns Unit.
 */
package app.forecast.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ComposeModifierLambda implements Function2 {
    public final Modifier modifier;

    public ComposeModifierLambda(int ignored, Modifier modifier) {
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composeArg, Object recomposeFlags) {
        Composer composer = (Composer) composeArg;
        // The changed flags derive from the constant 1, whatever the Modifier holds.
        int updated = RecomposeScopeImplKt.updateChangedFlags(1);
        ReplaceFavoriteLabelKt.drawReplaceFavoriteLabel(modifier, composer, updated);
        return Unit.INSTANCE;
    }
}
