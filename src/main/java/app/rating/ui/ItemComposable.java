/*
 * Saves every argument of a RatingScreen call so invoke can replay them with a new composer,
 * adjusting only the flags.
 */
package app.rating.ui;

import app.feedback.RatingUiState;
import h1.g3_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * 重组时把保存的参数转发给 RatingScreen
 */
public final class ItemComposable implements Function2 {
    public final RatingUiState.Success uiState;
    public final String text;
    public final Function1 onChange;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final v1.j_2 style;
    public final int changedFlags;

    /**
     * The two Function1 arguments map by position: function1 becomes onChange and function12
     * onSelect; function0 is onDismiss.
     */
    public ItemComposable(RatingUiState.Success success, String str, Function1 function1, Function1 function12, Function0 function0, v1.j_2 modifier, int changedFlags) {
        this.uiState = success;
        this.text = str;
        this.onChange = function1;
        this.onSelect = function12;
        this.onDismiss = function0;
        this.style = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h1.q_2 composer = (h1.q_2) obj;
        ((Integer) obj2).getClass();
        // changedFlags with its low bit forced on, for example 4 becoming 5, passes through
        // g3_2.d; there is no separate defaultFlags.
        int flags = g3_2.d(changedFlags | 1);
        RatingScreenKt.RatingScreen(uiState, text, onChange, onSelect, onDismiss, style, composer, flags);
        return Unit.INSTANCE;
    }
}
