/*
 * Stores two strings and a Modifier. When invoked with a Composer, it draws
 * TemperatureRangeKt.drawTemperatureRange with them, fixed flags and a trailing 0, then returns
 * Unit.
 */
package app.forecast.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ComposeTextFieldLambda implements Function2 {
    /**
     * primary and secondary keep their order as the first and second arguments, so swapping them
     * swaps what the range composable receives.
     */
    public final String primary;
    public final String secondary;
    public final Modifier modifier;

    public ComposeTextFieldLambda(String primary, String secondary, Modifier modifier, int changed) {
        this.primary = primary;
        this.secondary = secondary;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composeArg, Object recomposeFlags) {
        Composer composer = (Composer) composeArg;
        int updated = RecomposeScopeImplKt.updateChangedFlags(1);
        TemperatureRangeKt.drawTemperatureRange(primary, secondary, modifier, composer, updated, 0);
        return Unit.INSTANCE;
    }
}
