/*
 * One class serving as two Compose text lambdas, picked by the mode fixed at construction: mode 0
 * passes the title_more_settings string to TextKt.b and every other mode the
 * pro_restore_error_title string. Both branches use the same skip test on the changed bits.
 */
package app.weather.ui3;

import androidx.compose.material3.TextKt;
import com.brinefen.mobile.weather.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleTextContent implements Function2 {
    /**
     * Set once per instance, so a given instance renders the same title on every call.
     */
    public final int mode;

    public TitleTextContent(int mode) {
        this.mode = mode;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerParam, Object changedParam) {
        // 0 shows the "more settings" title, anything else the restore error title
        switch (this.mode) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerParam;
                int changed = (Integer) changedParam;
                // changed = 2 lets the composer skip; 0, 1 or 3 build the text.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextKt.b(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.title_more_settings, composer, 0), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerParam;
                int changed = (Integer) changedParam;
                // Same skip test as the mode-0 branch.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextKt.b(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.pro_restore_error_title, composer, 0), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
