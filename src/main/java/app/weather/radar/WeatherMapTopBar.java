package app.weather.radar;

import androidx.compose.runtime.Composer;

import app.ui.common.se_2;

import k3.d0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Title bar content showing the localized weather map title.
 */
public final class WeatherMapTopBar implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Bit 0 forces execution, and a value of 2 in the low two bits means the caller's
        // arguments are unchanged, so the body may be skipped.
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            se_2.b(b3.e_2.a(com.brinefen.mobile.weather.R.string.title_weather_map, composer), null, 0L, null, 0L, d0_2.v, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
