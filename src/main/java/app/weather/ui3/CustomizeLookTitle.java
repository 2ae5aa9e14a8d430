package app.weather.ui3;

import app.ui.common.se_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable content lambda that shows the customize-look title string as a single text element.
 */
public final class CustomizeLookTitle implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        h1.q_2 composer = (h1.q_2) obj;
        int flags = ((Integer) obj2).intValue();
        // When the composer reports the call can be skipped, y() skips this group instead of
        // rebuilding the text.
        if (composer.D(flags & 1, (flags & 3) != 2)) {
            se_2.b(b3.e_2.a(com.brinefen.mobile.weather.R.string.title_customize_look, composer), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
