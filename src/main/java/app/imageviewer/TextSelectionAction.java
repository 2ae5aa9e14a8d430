/*
 * Works either as a plain forwarder, where kind 0 invokes a wrapped Function0, or as a select-all
 * action on a ScreenPlaceholder for any other kind.
 */
package app.imageviewer;

import input.TextFieldValueHolder;

import text.TextRangeKt;
import text.TextRangeValue;

import textfield.ScreenPlaceholder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextSelectionAction implements Function0 {
    public final int $kind;
    /**
     * Its type must match $kind: a Function0 for 0 and a ScreenPlaceholder otherwise, or the cast
     * throws ClassCastException.
     */
    public final Object onAction;

    public TextSelectionAction(int kind, Object onAction) {
        this.$kind = kind;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                ((Function0) this.onAction).invoke();
                return Unit.INSTANCE;
            default:
                ScreenPlaceholder screenPlaceholder = (ScreenPlaceholder) this.onAction;
                // Selects the whole text of the current value
                TextFieldValueHolder selectedValue = ScreenPlaceholder.createTextFieldValue(screenPlaceholder.getValue().annotatedString, TextRangeKt.TextRange(0, screenPlaceholder.getValue().annotatedString.text.length()));
                // The new value goes through onValueChange first. The same selection is then
                // copied into selectionState and composition before updateState(true). For the
                // text "hello" the range is 0 to 5.
                screenPlaceholder.onValueChange.invoke(selectedValue);
                long selection = selectedValue.selection;
                screenPlaceholder.selectionState = new TextRangeValue(selection);
                screenPlaceholder.composition = TextFieldValueHolder.copy(screenPlaceholder.composition, null, selection, 5);
                screenPlaceholder.updateState(true);
                return Unit.INSTANCE;
        }
    }
}
