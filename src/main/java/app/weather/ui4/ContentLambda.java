/*
 * Function2 that re-invokes WeatherScreens.filledContainer with the captured modifier and the
 * composer from its first argument.
 */
package app.weather.ui4;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;

    public ContentLambda(int changed, androidx.compose.ui.Modifier modifier) {
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
        ((Integer) second).getClass();
        // The same mask, updateChangedFlags(1), is used on every invocation.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        WeatherScreens.filledContainer(this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
