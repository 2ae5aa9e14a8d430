/*
 * Compose content body that draws a Placeholder with null for both leading arguments, or skips to
 * its group end when the composer reports nothing changed.
 */
package app.weather.precipitation2;

import app.components.PlaceholderKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SimpleContent implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            PlaceholderKt.Placeholder(null, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
