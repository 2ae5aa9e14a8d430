/*
 * Writes each IntSize it is invoked with into one captured MutableState and replaces the previous
 * value, so readers of that state see the latest size.
 */
package app.radar2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.unit.IntSize;

public final class OffsetStateUpdater implements Function1<IntSize, Unit> {
    public final MutableState $offsetState;

    public OffsetStateUpdater(MutableState offsetState) {
        this.$offsetState = offsetState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(IntSize obj) {
        // The boxed IntSize is stored as it came.
        this.$offsetState.setValue(obj);
        return Unit.INSTANCE;
    }
}
