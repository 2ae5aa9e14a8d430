/*
 * Compose content lambda that, when not skipped, reads the compact weather-cell style string
 * resource and passes it with the composer to TextKt.b.
 */
package app.weather.ui3;

import androidx.compose.material3.TextKt;
import com.brinefen.mobile.weather.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CompactStyleTitle implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerParam, Object changedParam) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerParam;
        int changed = (Integer) changedParam;
        // changed = 2 gives false with bit 0 clear, letting the composer skip; changed = 3 gives
        // true, so the text is built.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TextKt.b(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.weather_cell_style_compact, composer, 0), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
