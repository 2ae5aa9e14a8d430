/*
 * Keeps a long width, a Modifier and a flags int. On invoke with a Composer, it draws
 * WeatherBackgroundKt.drawGradientBackground with width and Modifier and returns Unit.
 */
package app.forecast.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ComposeWidthLambda implements Function2 {
    public final long width;
    public final Modifier modifier;
    public final int flags;

    public ComposeWidthLambda(long width, Modifier modifier, int flags) {
        this.width = width;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composeArg, Object recomposeFlags) {
        Composer composer = (Composer) composeArg;
        // Only flags shapes the changed bits: flags 2 gives 3, and flags 3 stays 3.
        int updated = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        WeatherBackgroundKt.drawGradientBackground(width, modifier, composer, updated);
        return Unit.INSTANCE;
    }
}
