/*
 * Holds a label, a float font size, an Integer maxLines and a Modifier. On invoke it calls
 * ForecastBadges.TemperatureBadge with them, the Composer, fixed flags and a trailing 0, then
 * returns Unit.
 */
package app.forecast.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ComposeTemperatureBadgeLambda implements Function2 {
    public final String label;
    public final float fontSize;
    /**
     * maxLines is a boxed Integer that is forwarded without unboxing, so a null value reaches
     * TemperatureBadge instead of failing here.
     */
    public final Integer maxLines;
    public final Modifier modifier;

    public ComposeTemperatureBadgeLambda(String label, float fontSize, Integer maxLines, Modifier modifier, int changed) {
        this.label = label;
        this.fontSize = fontSize;
        this.maxLines = maxLines;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composeArg, Object recomposeFlags) {
        Composer composer = (Composer) composeArg;
        int updated = RecomposeScopeImplKt.updateChangedFlags(1);
        ForecastBadges.INSTANCE.TemperatureBadge(label, fontSize, maxLines, modifier, composer, updated, 0);
        return Unit.INSTANCE;
    }
}
