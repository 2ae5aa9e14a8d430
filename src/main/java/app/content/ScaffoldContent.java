/*
 * Same unpacking as ContentWrapper: an int value, a composer and a flag word lead either to a
 * WeatherIcon call or to composer.y().
 */
package app.content;

import kotlin.Unit;

public final class ScaffoldContent implements ps.n_2 {
    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        int value = (Integer) p1;
        h1.q_2 composer = (h1.q_2) p2;
        int index = (Integer) p3;

        if ((index & 0x6) == 0)
            index |= composer.i(value) ? 0x4 : 0x2;

        // The mask 0x13 keeps bits 1, 2 and 16, so the second argument is false only when bits 2
        // and 16 are set and bit 1 is clear, as for index 18 or 22. Only bits 2, 4 and 8 reach
        // WeatherIcon.
        if (composer.D(index & 0x1, (index & 0x13) != 0x12))
            WeatherComposablesKt.WeatherIcon(value, index & 0xe, composer, modifier);
        else
            composer.y();

        return Unit.INSTANCE;
    }

    public final v1.j_2 modifier;

    public ScaffoldContent(v1.j_2 modifier) {
        this.modifier = modifier;
    }
}
