/*
 * Stateless restart lambda that calls WeatherCard.WeatherIconPlaceholder again, using changed
 * flags derived from the constant 7.
 */
package app.ui.compose2;

import h1.ChangeFlagsKt;
import h1.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResetInvoker implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changed = ChangeFlagsKt.updateChangedFlags(7);
        WeatherCard.WeatherIconPlaceholder(changed, composer);
        return Unit.INSTANCE;
    }
}
