package app.weather.ui3;

import app.ui.common.se_2;
import com.brinefen.mobile.weather.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Title text whose resource depends on mode. Both branches follow the same skip rule and differ
 * only in the string shown.
 */
public final class TitleTextContent implements Function2 {
    public final int mode;

    public TitleTextContent(int mode) {
        this.mode = mode;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerParam, Object changedParam) {
        // 0 shows the "more settings" title, anything else the restore error title
        switch (this.mode) {
            case 0: {
                h1.q_2 composer = (h1.q_2) composerParam;
                int changed = (Integer) changedParam;
                if (composer.D(changed & 1, (changed & 3) != 2)) {
                    se_2.b(b3.e_2.a(R.string.title_more_settings, composer), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.y();
                }
                return Unit.INSTANCE;
            }
            default: {
                h1.q_2 composer = (h1.q_2) composerParam;
                int changed = (Integer) changedParam;
                if (composer.D(changed & 1, (changed & 3) != 2)) {
                    se_2.b(b3.e_2.a(R.string.pro_restore_error_title, composer), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.y();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
