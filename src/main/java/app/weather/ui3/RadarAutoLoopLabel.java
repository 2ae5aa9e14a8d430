/*
 * Composable body taking a Composer and change flags; it resolves the
 * title_weather_radar_auto_loop string through StringResources_androidKt.a and hands it to
 * TextKt.b.
 */
package app.weather.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.material3.TextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RadarAutoLoopLabel implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TextKt.b(StringResources_androidKt.a(com.brinefen.mobile.weather.R.string.title_weather_radar_auto_loop, composer),
                    null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            // Reached when the flags say nothing changed and the composer allows skipping; the
            // content this group emitted before is kept as it is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
