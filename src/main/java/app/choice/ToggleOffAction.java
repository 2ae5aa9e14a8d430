/*
 * A click-style action that first reports the stored option to onToggle and then writes false into
 * the shared b2_2 state.
 */
package app.choice;

import h1.b2_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * 回调选中的选项后把状态置为 false
 */
public final class ToggleOffAction implements Function0 {
    public final Function1 onToggle;
    public final Object option;
    public final b2_2 checked$delegate;

    public ToggleOffAction(Function1 function1, Object option, b2_2 mutableState) {
        this.onToggle = function1;
        this.option = option;
        this.checked$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        // The callback runs before the state is cleared, so if onToggle reads the state it still
        // sees the earlier value.
        this.onToggle.invoke(this.option);
        Boolean bool = Boolean.FALSE;

        b2_2 mutableState = this.checked$delegate;
        // The write is unconditional; calling the action twice calls onToggle twice and sets false
        // again.
        mutableState.setValue(bool);
        return Unit.INSTANCE;
    }
}
