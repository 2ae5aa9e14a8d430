/*
 * Function2 that re-invokes WeatherScreens.topBarWithBack with the back callback, modifier and
 * composer. It passes a mask derived from the stored changed as the first argument.
 */
package app.weather.ui4;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ForecastLambda implements Function2 {
    public final Function0 onBack;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Stored once by the constructor and OR-ed with 1 on each invoke, and the stored value itself
     * never changes.
     */
    public final int changed;

    public ForecastLambda(Function0 onBack, androidx.compose.ui.Modifier modifier, int changed) {
        this.onBack = onBack;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
        ((Integer) second).getClass();
        // OR-ing 1 into changed before RecomposeScopeImplKt.d sets the low bit; for example, changed 6 becomes 7.
        WeatherScreens.topBarWithBack(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, onBack, modifier);
        return Unit.INSTANCE;
    }
}
