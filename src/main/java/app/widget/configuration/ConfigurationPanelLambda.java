/*
 * Restart lambda for ConfigurationScreenKt.ConfigurationContent. That call has eleven parameters,
 * so the caller's changed bits span two ints. It stores the UI state, nine callbacks, the j_2 and
 * both flag words, and repeats the call with the restart's composer. Its callback order differs
 * from ConfigurationListLambda, because a Function1 comes second here.
 */
package app.widget.configuration;

import app.widget.FavoritesUiState;

import h1.g3_2;
import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import v1.j_2;

public final class ConfigurationPanelLambda implements Function2 {
    public final FavoritesUiState viewModel;
    public final Function1 onSelect;
    public final Function0 onBack;
    public final Function0 onRefresh;
    public final Function1 onToggle;
    public final Function1 onAdd;
    public final Function1 onRemove;
    public final Function1 onReorder;
    public final Function1 onSave;
    public final Function1 onCancel;
    public final j_2 modifier;
    /**
     * First changed word, covering the leading parameters.
     */
    public final int flagsA;
    /**
     * Second changed word, covering the remaining parameters.
     */
    public final int flagsB;

    public ConfigurationPanelLambda(FavoritesUiState favoritesUiState, Function1 function1, Function0 function0, Function0 function02, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function1 function16, Function1 function17, j_2 modifier, int i, int i2) {
        this.viewModel = favoritesUiState;
        this.onSelect = function1;
        this.onBack = function0;
        this.onRefresh = function02;
        this.onToggle = function12;
        this.onAdd = function13;
        this.onRemove = function14;
        this.onReorder = function15;
        this.onSave = function16;
        this.onCancel = function17;
        this.modifier = modifier;
        this.flagsA = i;
        this.flagsB = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        ((Integer) obj2).intValue();
        // Only the first word gets the force bit, and the second is remapped as it is. For
        // example, flagsA 0 and flagsB 6 give g3_2.d(1) and g3_2.d(6).
        int changed = g3_2.d(this.flagsA | 1);
        int changed1 = g3_2.d(this.flagsB);
        ConfigurationScreenKt.ConfigurationContent(this.viewModel, this.onSelect, this.onBack, this.onRefresh, this.onToggle, this.onAdd, this.onRemove, this.onReorder, this.onSave, this.onCancel, this.modifier, composer, changed, changed1);
        return Unit.INSTANCE;
    }
}
