package paywall;

import h1.b2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Action that clears the captured state flag, which makes any readers of it recompose.
 */
public final class HideFlagAction implements Function0<Unit> {
    @Override
    public Unit invoke() {
        this.flag.setValue(false);
        return Unit.INSTANCE;
    }

    public final b2_2 flag;

    public HideFlagAction(b2_2 flag) {
        this.flag = flag;
    }
}
