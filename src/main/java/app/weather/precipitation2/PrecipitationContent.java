package app.weather.precipitation2;

import app.components.TitleTextKt;

import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws a title text with all defaults, skipping when the composer reports unchanged inputs.
 */
public final class PrecipitationContent implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        int intValue = ((Integer) obj2).intValue();
        if (composer.D(intValue & 1, (intValue & 3) != 2)) {
            TitleTextKt.TitleText(null, null, 0L, null, 0L, composer, 0, 31);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
