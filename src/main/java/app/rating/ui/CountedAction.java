/*
 * Writes a fixed number into one int state and, if a second int state is at least as large,
 * reports the newly read value to an optional callback.
 */
package app.rating.ui;

import h1.z1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * 写入计数；当另一状态不小于它时回调新值
 */
public final class CountedAction implements Function0 {
    public final int number;
    public final Function1 onSelect;
    public final z1_2 counter;
    public final z1_2 state;

    public CountedAction(int number, Function1 onSelect, z1_2 mutablestate, z1_2 stateMutableIntState) {
        this.number = number;
        this.onSelect = onSelect;
        this.counter = mutablestate;
        this.state = stateMutableIntState;
    }

    @Override
    public final Object invoke() {
        z1_2 counterMutable = this.counter;
        // The write happens first, so the comparison reads the new value: number 4 with state 5
        // calls onSelect(4), while state 3 calls nothing.
        counterMutable.k(this.number);
        if (state.m() >= counterMutable.m()) {
            Function1 onSelect = this.onSelect;
            // A null onSelect still leaves the counter updated; only the report is dropped.
            if (onSelect != null) {
                onSelect.invoke(counterMutable.m());
            }
        }
        return Unit.INSTANCE;
    }
}
