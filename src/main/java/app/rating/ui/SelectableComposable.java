/*
 * Saves the arguments of a Selectable call and forwards them in order on each invoke, with the low
 * bit of changedFlags forced on.
 */
package app.rating.ui;

import app.feedback.RatingUiState;
import h1.g3_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * 重组时把保存的参数转发给 Selectable
 */
public final class SelectableComposable implements Function2 {
    public final RatingUiState.Success uiState;
    public final boolean selected;
    public final Function0 onSelect;
    public final v1.j_2 style;
    public final int changedFlags;

    /**
     * z becomes selected and function0 becomes onSelect; modifier is stored as style.
     */
    public SelectableComposable(RatingUiState.Success success, boolean z, Function0 function0, v1.j_2 modifier, int changedFlags) {
        this.uiState = success;
        this.selected = z;
        this.onSelect = function0;
        this.style = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object another00, Object obj2) {
        // The cast throws ClassCastException if the first argument is not an h1.q_2.
        h1.q_2 composer = (h1.q_2) another00;
        ((Integer) obj2).getClass();
        // For example, a saved changedFlags of 2 becomes 3 before g3_2.d.
        int flags = g3_2.d(changedFlags | 1);
        SelectableKt.Selectable(uiState, selected, onSelect, style, composer, flags);
        return Unit.INSTANCE;
    }
}
