/*
 * Holds the arguments for ButtonKt.ActionButton and returns Unit on invoke. It passes label,
 * selected, onClick, modifier, icon and fieldState, then the q_2. These are followed by
 * changedFlags with its lowest bit set through g3_2.d, and by defaultFlags unchanged.
 */
package app.components;

import g3.r2_2;

import h1.g3_2;
import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda implements Function2 {
    public final String label;
    public final boolean selected;
    public final Function0 onClick;
    public final v1.j_2 modifier;
    public final Function2 icon;
    public final r2_2 fieldState;
    /**
     * Only this value gets its lowest bit set before g3_2.d; defaultFlags is forwarded as stored.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public TextFieldLambda(String label, boolean selected, Function0 onClick, v1.j_2 modifier, Function2 icon, r2_2 fieldState, int changedFlags, int defaultFlags) {
        this.label = label;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.icon = icon;
        this.fieldState = fieldState;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        ((Number) obj2).intValue();
        // For example, changedFlags 4 and defaultFlags 16 arrive as g3_2.d(5) and 16.
        ButtonKt.ActionButton(this.label, this.selected, this.onClick, this.modifier, this.icon, this.fieldState, composer, g3_2.d(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
