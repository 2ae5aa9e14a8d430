/*
 * Function2 that re-invokes WindComposablesKt.windDirectionIcon with the captured value, label,
 * description and modifier, taking the composer from its first argument.
 */
package app.weather.ui4;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WeatherScreenLambda implements Function2 {
    public final int value;
    public final String label;
    public final String description;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * Keeps value, label, description and modifier, and invoke uses a fixed mask rather than the
     * changed argument.
     */
    public WeatherScreenLambda(int value, int changed, String label, String description, androidx.compose.ui.Modifier modifier) {
        this.value = value;
        this.label = label;
        this.description = description;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
        ((Integer) second).getClass();
        // The fixed mask 433 goes through RecomposeScopeImplKt.d before the call, matching the other restart
        // lambdas here.
        int flags = RecomposeScopeImplKt.updateChangedFlags(433);
        // The argument order differs from the fields: value and mask first, then the composer,
        // then label, description and modifier.
        WindComposablesKt.windDirectionIcon(value, flags, composer, label, description, modifier);
        return Unit.INSTANCE;
    }
}
