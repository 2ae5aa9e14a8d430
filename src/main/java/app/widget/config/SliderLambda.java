/*
 * Replays an OpacitySliderSection call with the stored value, label, change callback, modifier,
 * enabled flag and $valueRange float. $$default is forwarded unchanged, and $$changed goes through
 * g3_2.d with bit 0 set.
 */
package app.widget.config;

import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SliderLambda implements Function2 {
    public final boolean $enabled;
    public final int $value;
    public final float $valueRange;
    public final int $$changed;
    public final int $$default;
    public final String $label;
    public final v1.j_2 $modifier;
    public final Function1 $onValueChange;

    /**
     * The constructor order differs from the field order: i is the value, str the label, f the
     * float for $valueRange, i2 the changed flags and i3 the default mask.
     */
    public SliderLambda(int i, String str, Function1 function1, v1.j_2 modifier, boolean z, float f, int i2, int i3) {
        this.$value = i;
        this.$label = str;
        this.$onValueChange = function1;
        this.$modifier = modifier;
        this.$enabled = z;
        this.$valueRange = f;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h1.q_2 composer = (h1.q_2) obj;
        ((Integer) obj2).intValue();
        // ORing with 1 sets bit 0: a stored 0 becomes 1, and a stored 1 stays 1.
        int flags = g3_2.d(this.$$changed | 1);
        OpacitySliderKt.OpacitySliderSection(this.$value, this.$label, this.$onValueChange, this.$modifier, this.$enabled, this.$valueRange, composer, flags, this.$$default);
        return Unit.INSTANCE;
    }
}
