/*
 * A zero-argument action whose two branches use the same fields differently. $callback and
 * $argument are cast at invoke time to whatever the selected branch expects.
 */
package app.widget.config;

import com.brinefen.shared.weather.domain.common.model.PrecipitationForecast;

import h1.b2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleLambda implements Function0 {
    // 0 runs the callback and hides the menu, any other value passes the forecast to the callback.
    public final int $variant;
    public final bs.g_2 $callback;
    public final Object $argument;

    /**
     * $callback is typed bs.g_2 and is cast to Function0 or Function1 only at invoke. Callers must
     * pass an object that implements the interface the variant requires.
     */
    public ToggleLambda(bs.g_2 callback, Object argument, int variant) {
        this.$variant = variant;
        this.$callback = callback;
        this.$argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.$variant) {
            case 0:
                {
                    Function0 onClick = (Function0) this.$callback;
                    b2_2 menuVisible = (b2_2) this.$argument;
                    // The callback runs before the menu state is set to false. If it throws, the
                    // menu state keeps its current value.
                    onClick.invoke();
                    menuVisible.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ((Function1) this.$callback).invoke((PrecipitationForecast) this.$argument);
                    return Unit.INSTANCE;
                }
        }
    }
}
