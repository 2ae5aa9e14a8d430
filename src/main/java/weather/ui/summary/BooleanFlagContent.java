/*
 * Reruns ForecastSectionKt.trackTimelineScroll with the stored boolean. The constructor's changed
 * argument is discarded, so the flags are always updateChangedFlags(1).
 */
package weather.ui.summary;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BooleanFlagContent implements Function2 {
    public final boolean enabled;

    /**
     * The int comes first in the signature and is ignored.
     */
    public BooleanFlagContent(int changed, boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        ForecastSectionKt.trackTimelineScroll(enabled, composer, changed);
        return Unit.INSTANCE;
    }
}
