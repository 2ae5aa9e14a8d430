/*
 * Action that asks the sheet whether it may move to Expanded, and if so launches a settle job for
 * the target sheet in the given scope.
 */
package app.ui.common;

import coroutines.CoroutineHelper;
import coroutines.FlowScope;
import kotlin.jvm.functions.Function0;

public final class ExpandLambda implements Function0 {
    public final SheetHolder sheet;
    public final FlowScope scope;
    public final SheetHolder target;
    public ExpandLambda(SheetHolder sheet, FlowScope scope, SheetHolder target) {
        this.sheet = sheet;
        this.scope = scope;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        if (((Boolean) sheet.state.confirmValueChange.invoke(SheetValue.Expanded)).booleanValue()) {
            CoroutineHelper.launch(scope, null, null, new SettleJob(target, null), 3);
        }
        // Returns true whether or not the change was confirmed, so a caller cannot tell a refusal
        // from a launch.
        return Boolean.TRUE;
    }
}
