/*
 * When composer.D accepts the bits of the incoming int, shows the captured text through se_2.b
 * with color h1_2.c; otherwise it calls composer.y instead.
 */
package app.components;

import app.ui.common.se_2;

import c2.h1_2;

import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DescriptionLambda implements Function2 {
    public final String text;

    public DescriptionLambda(String text) {
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        int intValue = ((Number) obj2).intValue();
        // The second argument is false only when the low two bits equal 2: an int of 2 or 6 gives
        // false, while 0, 1 or 3 give true.
        if (composer.D(intValue & 1, (intValue & 3) != 2)) {
            long color = h1_2.c;
            se_2.b(this.text, null, color, null, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 384, 24960, 241658);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
