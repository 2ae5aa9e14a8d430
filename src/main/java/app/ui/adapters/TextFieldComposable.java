/*
 * Composable adapter that re-enters ToolbarKt.textField with the fifteen values captured at
 * construction and the composer. The Integer argument is unboxed and discarded. changedFlags, with
 * bit 0 set, and defaultFlags each pass through updateChangedFlags and become the two trailing
 * flag arguments.
 */
package app.ui.adapters;

import c2.CursorFill;

import g3.TextStyleSpec;

import h1.ChangeFlags;
import h1.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import l3.ImeConfig;
import l3.TextFieldValueHolder;
import l3.TextTransform;

import y.InteractionTracker;

public final class TextFieldComposable implements Function2 {

    public final TextFieldValueHolder value;
    public final Function1 onValueChange;
    public final v1.Modifier modifier;
    /**
     * A TextStyleSpec despite its name. It fills the fourth argument of textField.
     */
    public final TextStyleSpec inputFieldState;
    /**
     * A TextTransform by type, passed as the fifth argument.
     */
    public final TextTransform textStyleHolder;
    public final Function1 onDone;
    /**
     * Typed InteractionTracker. It goes in the seventh argument position.
     */
    public final InteractionTracker focusRequester;
    /**
     * Typed CursorFill. It is passed as the eighth argument.
     */
    public final CursorFill visualTransformation;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    /**
     * Typed ImeConfig, passed as the twelfth argument.
     */
    public final ImeConfig keyboardOptions;
    /**
     * Typed InputActions despite the name colors. It fills the thirteenth argument.
     */
    public final InputActions colors;
    public final boolean enabled;
    public final p1.ComposableLambda composableLambda;
    public final int changedFlags;
    public final int defaultFlags;

    public TextFieldComposable(TextFieldValueHolder value, Function1 onValueChange, v1.Modifier modifier, TextStyleSpec inputFieldState, TextTransform textStyleHolder, Function1 onDone, InteractionTracker focusRequester, CursorFill visualTransformation, boolean softWrap, int maxLines, int minLines, ImeConfig keyboardOptions, InputActions colors, boolean enabled, p1.ComposableLambda composableLambda, int changedFlags, int defaultFlags) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.inputFieldState = inputFieldState;
        this.textStyleHolder = textStyleHolder;
        this.onDone = onDone;
        this.focusRequester = focusRequester;
        this.visualTransformation = visualTransformation;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.keyboardOptions = keyboardOptions;
        this.colors = colors;
        this.enabled = enabled;
        this.composableLambda = composableLambda;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 before the update means captured changedFlags 6 becomes 7.
        int changed = ChangeFlags.updateChangedFlags(this.changedFlags | 1);
        int defaultFlags = ChangeFlags.updateChangedFlags(this.defaultFlags);
        // The arguments follow textField's parameter order. maxLines and minLines are adjacent
        // ints, so swapping them would still compile.
        ToolbarKt.textField(this.value, this.onValueChange, this.modifier, this.inputFieldState, this.textStyleHolder, this.onDone, this.focusRequester, this.visualTransformation, this.softWrap, this.maxLines, this.minLines, this.keyboardOptions, this.colors, this.enabled, this.composableLambda, $composer, changed, defaultFlags);
        return Unit.INSTANCE;
    }
}
