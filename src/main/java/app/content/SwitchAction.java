package app.content;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One callback type that serves two uses; kind decides how target is treated.
 */
public final class SwitchAction implements Function0<Unit> {
    // Kind 0 runs the target as an action; any other kind sets the target state to true.
    public Unit invoke() {
        // target must be a b2_2 when kind is nonzero and a Function0 when it is 0, or the cast
        // throws.
        if (this.kind != 0)
            ((MutableState) this.target).setValue(Boolean.TRUE);
        else {
            Function0<Unit> function0 = (Function0) this.target;
            function0.invoke();
        }

        return Unit.INSTANCE;
    }

    public final int kind;
    public final Object target;

    public SwitchAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
