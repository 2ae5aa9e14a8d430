/*
 * Stores the arguments for TextLabels.StyledText and replays them when invoked with a Composer,
 * returning Unit. overflow only feeds the changed flags, while maxLines goes last, after the
 * Composer and the flags.
 */
package app.forecast.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import k3.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ComposeStyledTextLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final long color;
    public final TextStyle textStyle;
    public final int overflow;
    public final int maxLines;

    public ComposeStyledTextLambda(String text, Modifier modifier, long color, TextStyle textStyle, int overflow, int maxLines) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.textStyle = textStyle;
        this.overflow = overflow;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object composeArg, Object recomposeFlags) {
        Composer composer = (Composer) composeArg;
        // Setting the lowest bit turns overflow 2 into 3, and overflow 3 stays 3.
        int updated = RecomposeScopeImplKt.updateChangedFlags(overflow | 1);
        // maxLines follows composer and updated here, so reordering these arguments would misplace
        // it.
        TextLabels.StyledText(text, modifier, color, textStyle, composer, updated, maxLines);
        return Unit.INSTANCE;
    }
}
