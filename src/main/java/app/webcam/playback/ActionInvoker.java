/*
 * Adapts a no-argument action to a callback that takes an Offset: the offset is cast and ignored,
 * and the action runs on every call.
 */
package app.webcam.playback;

import androidx.compose.ui.geometry.Offset;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker implements Function1 {
    public final Function0 $action;

    public ActionInvoker(Function0 action) {
        this.$action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        Offset offset = (Offset) obj;
        this.$action.invoke();
        return Unit.INSTANCE;
    }
}
