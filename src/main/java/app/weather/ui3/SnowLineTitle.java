package app.weather.ui3;

import app.ui.common.se_2;
import com.brinefen.mobile.weather.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Title text with the show snow line string; the body is skipped when the composer allows it.
 */
public final class SnowLineTitle implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerParam, Object changedParam) {
        h1.q_2 composer = (h1.q_2) composerParam;
        int changed = (Integer) changedParam;
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            se_2.b(b3.e_2.a(R.string.title_show_snow_line, composer), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
