/*
 * Composable content that draws the captured icon with the captured tint through p3_2.b, skipping
 * its body when nothing changed.
 */
package ee;

import app.ui.common.p3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyPlaceholderLambda implements Function2 {
    public final i2.d_2 icon;
    public final long tint;

    public EmptyPlaceholderLambda(i2.d_2 icon, long tint) {
        this.icon = icon;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        h1.q_2 composer = (h1.q_2) object;
        int changed = (Integer) object2;
        // This composer takes the force bit first and the changed test second, the reverse of the
        // argument order used by shouldExecute in app.weather.screen.
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            p3_2.b(this.icon, null, null, this.tint, composer, 0, 4);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
