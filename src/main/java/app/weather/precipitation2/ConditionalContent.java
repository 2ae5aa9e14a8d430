package app.weather.precipitation2;

import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws nothing; it only tells the composer to skip when allowed.
 */
public final class ConditionalContent implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        int intValue = ((Integer) obj2).intValue();
        if (!composer.D(intValue & 1, (intValue & 3) != 2)) {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
