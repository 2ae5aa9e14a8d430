/*
 * Stores a label and a Modifier. When invoked with a Composer, it draws
 * UnavailableLocationCard.UnavailableLocation with them and returns Unit.
 */
package app.forecast.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ComposeLabelLambda implements Function2 {
    public final String label;
    public final Modifier modifier;

    public ComposeLabelLambda(String label, Modifier modifier, int changed) {
        this.label = label;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composeArg, Object recomposeFlags) {
        Composer composer = (Composer) composeArg;
        // The flags start from the fixed value 1, so each invocation hands the composable the same
        // changed bits.
        int updated = RecomposeScopeImplKt.updateChangedFlags(1);
        UnavailableLocationCard.INSTANCE.UnavailableLocation(label, modifier, composer, updated);
        return Unit.INSTANCE;
    }
}
