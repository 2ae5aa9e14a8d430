/*
 * Draws one of three fixed pieces of content, picked by variant. Variant 0 calls p3_2.b with
 * y0.k_2.a(); variant 1 shows the button_edit_favorites string resource through se_2.b; any other
 * variant shows a fixed text through se_2.b. Every branch first checks composer.D with the
 * incoming int and calls composer.y instead of drawing when it returns false.
 */
package app.components;

import app.ui.common.p3_2;
import app.ui.common.se_2;

import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SampleContentLambda implements Function2 {
    public final int variant;

    public SampleContentLambda(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        int intValue = ((Number) obj2).intValue();
        Object unit = Unit.INSTANCE;
        // Only 0 and 1 are matched; 2 or any other value, negative values included, takes the
        // default branch.
        switch (this.variant) {
            case 0:
                // (intValue & 3) != 2 is false only for ints whose low two bits are 2, for example
                // 2 or 6.
                if (!composer.D(intValue & 1, (intValue & 3) != 2)) {
                    composer.y();
                } else {
                    p3_2.b(y0.k_2.a(), null, null, 0L, composer, 48, 12);
                }
                return unit;
            case 1:
                if (!composer.D(intValue & 1, (intValue & 3) != 2)) {
                    composer.y();
                } else {
                    se_2.b(b3.e_2.a(com.brinefen.mobile.weather.R.string.button_edit_favorites, composer), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return unit;
            default:
                if (!composer.D(intValue & 1, (intValue & 3) != 2)) {
                    composer.y();
                } else {
                    // The text contains a newline, so it spans at least two lines; unlike variant
                    // 1, this call passes 6 instead of 0 as the first int after composer.
                    se_2.b("Description for item 2 can be very very long\nSogar 2 oder mehr Zeilen.", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return unit;
        }
    }
}
