/*
 * Callback that stores the PlacementCoordinates it receives in the state's current
 * LayoutResultHolder. When layoutResult() returns null the coordinates are discarded, so
 * coordinates that arrive before a holder exists are not kept.
 */
package app.ui.adapters;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import t2.PlacementCoordinates;

public final class SetLayoutResultFunction1 implements Function1 {

    public final TextInputState state;

    public SetLayoutResultFunction1(TextInputState state) {
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PlacementCoordinates textLayoutResult = (PlacementCoordinates) obj;
        LayoutResultHolder holder = this.state.layoutResult();
        if (holder != null) {
            holder.coordinates = textLayoutResult;
        }
        return Unit.INSTANCE;
    }
}
