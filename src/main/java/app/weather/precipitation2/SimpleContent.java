package app.weather.precipitation2;

import app.components.PlaceholderKt;

import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws a placeholder with default arguments unless the composer allows skipping.
 */
public final class SimpleContent implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        int intValue = ((Integer) obj2).intValue();
        if (composer.D(intValue & 1, (intValue & 3) != 2)) {
            PlaceholderKt.Placeholder(null, null, composer, 0);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
