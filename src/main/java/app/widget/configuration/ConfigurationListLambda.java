/*
 * Restart lambda for ConfigurationScreenKt.WidgetPreview. It keeps the success state, two
 * Function0 and six Function1 callbacks, the j_2 and the caller's changed flags, and repeats the
 * call with the composer Compose passes in. Values reach WidgetPreview in constructor order, so
 * reordering constructor parameters changes which callback fills which slot.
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

public final class ConfigurationListLambda implements Function2 {
    public final FavoritesUiState.SuccessState viewModel;
    public final Function0 onBack;
    public final Function1 onSelect;
    public final Function1 onToggle;
    public final Function1 onAdd;
    public final Function1 onRemove;
    public final Function1 onReorder;
    public final Function1 onSave;
    public final Function0 onRefresh;
    public final j_2 modifier;
    /**
     * Changed bits from the first WidgetPreview call, reused on every restart.
     */
    public final int flags;

    public ConfigurationListLambda(FavoritesUiState.SuccessState successState, Function0 function0, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function1 function16, Function0 function02, j_2 modifier, int i) {
        this.viewModel = successState;
        this.onBack = function0;
        this.onSelect = function1;
        this.onToggle = function12;
        this.onAdd = function13;
        this.onRemove = function14;
        this.onReorder = function15;
        this.onSave = function16;
        this.onRefresh = function02;
        this.modifier = modifier;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        ((Integer) obj2).intValue();
        // The force bit is added before g3_2.d, so saved flags 0x30 become 0x31.
        int changed = g3_2.d(this.flags | 1);
        ConfigurationScreenKt.WidgetPreview(this.viewModel, this.onBack, this.onSelect, this.onToggle, this.onAdd, this.onRemove, this.onReorder, this.onSave, this.onRefresh, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
