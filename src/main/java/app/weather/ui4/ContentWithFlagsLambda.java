/*
 * Function2 that re-invokes WeatherScreens.INSTANCE.titleText with the captured value, modifier
 * and defaults, using the composer from its first argument.
 */
package app.weather.ui4;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentWithFlagsLambda implements Function2 {
    public final int value;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Passed as the last argument of titleText exactly as given to the constructor.
     */
    public final int defaults;

    public ContentWithFlagsLambda(int value, androidx.compose.ui.Modifier modifier, int changed, int defaults) {
        this.value = value;
        this.modifier = modifier;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
        ((Integer) second).getClass();
        // Only the low bit is set in the value given to updateChangedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        WeatherScreens.INSTANCE.titleText(this.value, modifier, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
