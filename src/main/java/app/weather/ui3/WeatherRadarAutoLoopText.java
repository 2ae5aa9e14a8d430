/*
 * Composable content lambda that resolves the description_weather_radar_auto_loop string resource
 * and passes it to TextKt.b, with every other argument a null, zero or false literal.
 */
package app.weather.ui3;

import androidx.compose.material3.TextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WeatherRadarAutoLoopText implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int flags = ((Integer) obj2).intValue();
        // The body runs unless the low two flag bits equal 2 and skipping is allowed. For example,
        // flags 2 may skip, while flags 3 always runs.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            TextKt.b(androidx.compose.ui.res.StringResources_androidKt.stringResource(com.brinefen.mobile.weather.R.string.description_weather_radar_auto_loop, composer, 0), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
