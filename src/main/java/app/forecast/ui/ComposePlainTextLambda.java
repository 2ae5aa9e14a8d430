/*
 * Holds text, a Modifier, a color long, a TextStyle and an int. On invoke it renders
 * TextLabels.PlainText with the first four plus the Composer and returns Unit. The int named
 * overflow is used only to build the changed flags.
 */
package app.forecast.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import k3.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ComposePlainTextLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final long color;
    public final TextStyle textStyle;
    public final int overflow;

    public ComposePlainTextLambda(String text, Modifier modifier, long color, TextStyle textStyle, int overflow) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.textStyle = textStyle;
        this.overflow = overflow;
    }

    @Override
    public final Object invoke(Object composeArg, Object recomposeFlags) {
        Composer composer = (Composer) composeArg;
        // Setting the lowest bit turns overflow 0 into 1 and overflow 2 into 3, while odd values
        // pass through unchanged.
        int updated = RecomposeScopeImplKt.updateChangedFlags(overflow | 1);
        TextLabels.PlainText(text, modifier, color, textStyle, composer, updated);
        return Unit.INSTANCE;
    }
}
