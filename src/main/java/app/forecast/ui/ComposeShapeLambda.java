/*
 * Keeps a Painter, a long and a Modifier. On invoke with a Composer, it calls
 * WeatherBackgroundKt.drawWeatherBackground with them in that order and returns Unit.
 */
package app.forecast.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import h2.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ComposeShapeLambda implements Function2 {
    /**
     * The field named shape holds a Painter, and it is passed as drawWeatherBackground's first
     * argument.
     */
    public final Painter shape;
    public final long width;
    public final Modifier modifier;

    public ComposeShapeLambda(Painter shape, long width, Modifier modifier, int changed) {
        this.shape = shape;
        this.width = width;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composeArg, Object recomposeFlags) {
        Composer composer = (Composer) composeArg;
        // The changed flags come from a fixed constant rather than from any captured field.
        int updated = RecomposeScopeImplKt.updateChangedFlags(71);
        WeatherBackgroundKt.drawWeatherBackground(shape, width, modifier, composer, updated);
        return Unit.INSTANCE;
    }
}
