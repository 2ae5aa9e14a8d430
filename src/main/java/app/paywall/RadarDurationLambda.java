/*
 * Function2 that re-invokes PlayerContent.timeLabel with the captured duration and highlighted
 * flag, taking the composer from its first argument.
 */
package app.paywall;

import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RadarDurationLambda implements Function2 {
    public final kotlin.time.d_2 duration;
    public final boolean highlighted;

    public RadarDurationLambda(kotlin.time.d_2 duration, boolean highlighted, int changed) {
        this.duration = duration;
        this.highlighted = highlighted;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        h1.q_2 composer = (h1.q_2) first;
        ((Integer) second).getClass();
        // The mask passed to timeLabel is always g3_2.d(1), whatever the constructor received.
        int flags = g3_2.d(1);
        PlayerContent.timeLabel(duration, highlighted, composer, flags);
        return Unit.INSTANCE;
    }
}
