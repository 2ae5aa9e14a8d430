/*
 * Captures a title string and a Modifier, and each invoke with a Composer draws
 * FavoriteCardKt.NameText with them and returns Unit.
 */
package app.forecast.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ComposeTitleLambda implements Function2 {
    public final String title;
    public final Modifier modifier;

    public ComposeTitleLambda(String title, Modifier modifier, int changed) {
        this.title = title;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composeArg, Object recomposeFlags) {
        Composer composer = (Composer) composeArg;
        // The changed flags come from the fixed value 1, so they never vary with the captured
        // title or modifier.
        int updated = RecomposeScopeImplKt.updateChangedFlags(1);
        FavoriteCardKt.NameText(title, modifier, composer, updated);
        return Unit.INSTANCE;
    }
}
