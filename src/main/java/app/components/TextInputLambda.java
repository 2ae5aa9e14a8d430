/*
 * Captures every argument for TextFieldKt.TextField and repeats the call with the q_2 from invoke,
 * returning Unit. The three trailing int fields are handled differently. changedFlags gets its
 * lowest bit set before g3_2.d, changedFlags2 goes through g3_2.d unchanged, and changedFlags3 is
 * passed as stored.
 */
package app.components;

import h1.g3_2;
import h1.q_2;

import app.ui.adapters.e2_2;
import app.ui.adapters.f2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextInputLambda implements Function2 {
    public final String label;
    public final Function1 onValueChange;
    public final v1.j_2 modifier;
    public final boolean enabled;
    public final Function2 leadingIcon;
    public final boolean singleLine;
    public final f2_2 keyboardOptions;
    public final e2_2 colors;
    /**
     * minLines and maxLines are forwarded as given, in that order, right after colors.
     */
    public final int minLines;
    public final int maxLines;
    /**
     * elevation is the last captured value passed before the q_2.
     */
    public final long elevation;
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;

    public TextInputLambda(String label, Function1 onValueChange, v1.j_2 modifier, boolean enabled, Function2 leadingIcon, boolean singleLine, f2_2 keyboardOptions, e2_2 colors, int minLines, int maxLines, long elevation, int changedFlags, int changedFlags2, int changedFlags3) {
        this.label = label;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.leadingIcon = leadingIcon;
        this.singleLine = singleLine;
        this.keyboardOptions = keyboardOptions;
        this.colors = colors;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.elevation = elevation;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        ((Number) obj2).intValue();
        // For example, changedFlags 2, changedFlags2 0 and changedFlags3 8 arrive as g3_2.d(3),
        // g3_2.d(0) and 8.
        TextFieldKt.TextField(this.label, this.onValueChange, this.modifier, this.enabled, this.leadingIcon, this.singleLine, this.keyboardOptions, this.colors, this.minLines, this.maxLines, this.elevation, composer, g3_2.d(this.changedFlags | 1), g3_2.d(this.changedFlags2), this.changedFlags3);
        return Unit.INSTANCE;
    }
}
