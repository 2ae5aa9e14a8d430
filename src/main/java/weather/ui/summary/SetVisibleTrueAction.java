/*
 * Provides a Function0 that sets the wrapped MutableState to Boolean.TRUE each time it runs and
 * returns Unit. Running it again writes the same value.
 */
package weather.ui.summary;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetVisibleTrueAction implements Function0 {
    public final MutableState visible;

    public SetVisibleTrueAction(MutableState visible) {
        this.visible = visible;
    }

    @Override
    public final Object invoke() {
        visible.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
