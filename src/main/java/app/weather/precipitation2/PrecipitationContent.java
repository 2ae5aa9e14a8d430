/*
 * Compose content body that draws a TitleText with its five leading parameters left to their
 * defaults, since mask 31 sets bits 0 through 4, or skips to its group end when the composer
 * declines.
 */
package app.weather.precipitation2;

import app.components.TitleTextKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PrecipitationContent implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            TitleTextKt.TitleText(null, null, 0L, null, 0L, composer, 0, 31);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
