/*
 * Stateless Function2 that calls PlayerContent.loadingIndicator with g3_2.d(1) and the composer
 * from its first argument, then returns Unit.
 */
package app.paywall;

import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RadarEmptyLambda implements Function2 {
    @Override
    public final Object invoke(Object first, Object second) {
        h1.q_2 composer = (h1.q_2) first;
        ((Integer) second).getClass();
        PlayerContent.loadingIndicator(g3_2.d(1), composer);
        return Unit.INSTANCE;
    }
}
