package weather.ui.summary;

import h1.Composer;
import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import v1.Modifier;

/**
 * Reruns showColoredDivider with the stored color and modifier. The flags are fixed to g3_2.d(1).
 */
public final class ColorBoxContent implements Function2 {
    public final long color;
    public final Modifier modifier;

    public ColorBoxContent(long color, Modifier modifier, int changed) {
        this.color = color;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        int changed = g3_2.d(1);
        SectionDividers.showColoredDivider(color, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
