/*
 * Holds the eight arguments for InfoCard.drawInfoCard and replays them when invoked with a
 * Composer, returning Unit. Two of the stored ints take unusual routes. minLines, with its lowest
 * bit forced on, becomes the changed flags. maxLines is passed after the Composer and the flags as
 * the final argument.
 */
package app.forecast.ui;

import g3.InputFieldState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ps.ComposableFunction3;

import androidx.compose.ui.Modifier;

public final class ComposeFieldLambda implements Function2 {
    public final String value;
    public final String label;
    public final Modifier modifier;
    public final boolean enabled;
    public final InputFieldState visualTransformation;
    public final ComposableFunction3 keyboardOptions;
    public final int minLines;
    public final int maxLines;

    public ComposeFieldLambda(String value, String label, Modifier modifier, boolean enabled, InputFieldState visualTransformation, ComposableFunction3 keyboardOptions, int minLines, int maxLines) {
        this.value = value;
        this.label = label;
        this.modifier = modifier;
        this.enabled = enabled;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.minLines = minLines;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object composeArg, Object recomposeFlags) {
        Composer composer = (Composer) composeArg;
        // OR with 1 sets the lowest bit: minLines 4 gives 5 and minLines 5 stays 5 before
        // updateChangedFlags.
        int updated = RecomposeScopeImplKt.updateChangedFlags(minLines | 1);
        // Argument order matters here, because maxLines sits after composer and updated, not
        // beside minLines.
        InfoCard.drawInfoCard(value, label, modifier, enabled, visualTransformation, keyboardOptions, composer, updated, maxLines);
        return Unit.INSTANCE;
    }
}
