/*
 * Unpacks an int value, a composer and a flag word, then either calls WeatherIcon for the value
 * with the stored modifier or calls composer.y().
 */
package app.content;

import kotlin.Unit;

public final class ContentWrapper implements ps.n_2 {
    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        int value = (Integer) p1;
        h1.q_2 composer = (h1.q_2) p2;
        int index = (Integer) p3;

        // Bits 2 and 4 are filled in only when both are clear: index 0 becomes 4 when
        // composer.i(value) is true, else 2.
        if ((index & 6) == 0)
            index |= composer.i(value) ? 4 : 2;

        if (composer.D(index & 1, (index & 0x13) != 18))
            WeatherComposablesKt.WeatherIcon(value, index & 14, composer, modifier);
        else
            composer.y();

        return Unit.INSTANCE;
    }

    public final v1.j_2 modifier;
    public ContentWrapper(v1.j_2 modifier) {
        this.modifier = modifier;
    }
}
