package weather.ui.summary;

import h1.Composer;
import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Reruns trackTimelineScroll with the stored flag. The first constructor argument is ignored.
 */
public final class BooleanFlagContent implements Function2 {
    public final boolean enabled;

    public BooleanFlagContent(int changed, boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        int changed = g3_2.d(1);
        ForecastSection.trackTimelineScroll(enabled, composer, changed);
        return Unit.INSTANCE;
    }
}
