/*
 * Confirm action that hides both a dialog and a sheet by writing false to their states, then runs
 * the given confirmation callback.
 */
package app.animations;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStatesAction implements Function0 {
    public final Function0 $onConfirm;
    public final MutableState $showDialogState$delegate;
    public final MutableState $showSheetState$delegate;

    /**
     * Arguments come as dialog state, sheet state, callback, which is not the field order; both
     * states end up false, so their order only decides which write happens first.
     */
    public ResetStatesAction(MutableState mutableState, MutableState mutableState2, Function0 function0) {
        this.$onConfirm = function0;
        this.$showDialogState$delegate = mutableState;
        this.$showSheetState$delegate = mutableState2;
    }

    @Override
    public final Object invoke() {
        // Both flags are set before onConfirm runs, so the callback already sees them as false.
        this.$showDialogState$delegate.setValue(Boolean.FALSE);
        this.$showSheetState$delegate.setValue(Boolean.FALSE);
        this.$onConfirm.invoke();
        return Unit.INSTANCE;
    }
}
