/*
 * Composable content that emits a single TableSpacer with a null modifier, or skips its body when
 * Compose reports that nothing changed.
 */
package app.weather.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyWeatherLambda implements Function2 {
    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        int changed = (Integer) object2;
        // A low two-bit value of 2 means the parameters are unchanged; the body runs for any other
        // value, or when the low force bit is set.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TableComposablesKt.TableSpacer(null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
