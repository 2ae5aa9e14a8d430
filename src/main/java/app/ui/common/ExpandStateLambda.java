/*
 * Click handler that picks the next sheet move from the sheet's current value. Ordinal 1 calls
 * onHidden directly, ordinal 2 launches a hide job, and every other value launches an expand job.
 * All jobs run in the given scope.
 */
package app.ui.common;

import coroutines.CoroutineHelper;
import coroutines.FlowScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExpandStateLambda implements Function0 {
    public final SheetHolder state;
    public final Function0 onHidden;
    public final FlowScope scope;
    /**
     * The parameter order (state, scope, onHidden) differs from the field order, so callers must
     * pass the scope second.
     */
    public ExpandStateLambda(SheetHolder state, FlowScope scope, Function0 onHidden) {
        this.state = state;
        this.onHidden = onHidden;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        SheetHolder sheetState2 = this.state;
        SheetValue value = (SheetValue) sheetState2.state.currentValue.getValue();
        // The branches match ordinal positions, not constants, so reordering SheetValue changes
        // which value triggers which action.
        switch (value.ordinal()) {
            case 1: {
                this.onHidden.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineHelper.launch(scope, null, null, new HideJob(sheetState2, null), 3);
                return Unit.INSTANCE;
            }
            default: {
                CoroutineHelper.launch(scope, null, null, new ExpandJob(sheetState2, null), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
