/*
 * Shows the captured text through se_2.b, with every other argument passed as 0, null, false or a
 * fixed mask. When composer.D rejects the flags, composer.y() is called instead and nothing is
 * drawn.
 */
package app.precipitation2;

import app.ui.common.se_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLambda implements Function2 {
    public final String text;

    public TextLambda(String str) {
        this.text = str;
    }


    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        h1.q_2 composer = (h1.q_2) p1;
        int changed = (Integer) p2;
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            se_2.b(text, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
