package app.weather.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders one table spacer with a null modifier, and skips when unchanged.
 */
public final class EmptyWeatherLambda implements Function2 {
    @Override
    public final Object invoke(Object object, Object object2) {
        h1.q_2 composer = (h1.q_2) object;
        int changed = (Integer) object2;
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            TableComposablesKt.TableSpacer(null, composer, 0);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
