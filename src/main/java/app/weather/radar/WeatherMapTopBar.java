/*
 * Composable lambda that draws the weather map title from the title_weather_map string resource as
 * text, or skips its group when the composer reports nothing to do.
 */
package app.weather.radar;

import androidx.compose.runtime.Composer;

import androidx.compose.material3.TextKt;

import k3.d0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WeatherMapTopBar implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // A mask whose low two bits equal 2, such as 2, lets shouldExecute return false, and the
        // else branch then skips the group.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TextKt.b(androidx.compose.ui.res.StringResources_androidKt.stringResource(com.brinefen.mobile.weather.R.string.title_weather_map, composer, 0), null, 0L, null, 0L, d0_2.v, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
