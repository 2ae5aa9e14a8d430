/*
 * Holds every argument of one ColorPickerLambda.ColorPicker call so the call can be run again with
 * whatever composer invoke receives. Each invoke passes the stored values in the same order,
 * ignores its integer argument, and replaces changed with the value g3_2.d derives from it; flags
 * goes through as stored.
 */
package app.content;

import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentUpdater implements Function2<h1.q_2, Integer, Unit> {
    @Override
    public Unit invoke(h1.q_2 composer, Integer integer) {
        // The lowest bit is set before g3_2.d is called: changed = 6 becomes 7, and changed = 7
        // stays 7.
        int updatedFlags = g3_2.d(this.changed | 1);

        ColorPickerLambda.ColorPicker(content, style, modifier, width, height, enabled, shape, composer, updatedFlags, flags);
        return Unit.INSTANCE;
    }

    public final Function0<Unit> content;
    public final FooterContent style;
    public final v1.j_2 modifier;
    public final float width;
    public final float height;
    public final boolean enabled;
    public final p1.i_2 shape;
    public final int changed;
    public final int flags;

    public ContentUpdater(Function0<Unit> content, FooterContent colors, v1.j_2 modifier, float width, float insets, boolean enabled, p1.i_2 shape, int changed, int flags) {
        this.content = content;
        this.style = colors;
        this.modifier = modifier;
        this.width = width;
        this.height = insets;
        this.enabled = enabled;
        this.shape = shape;
        this.changed = changed;
        this.flags = flags;
    }
}
