/*
 * Callback that lays out the stored text through se_2.b, or calls y when D returns false.
 */
package app.ui.compose;

import app.ui.common.se_2;

import h1.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLambda implements Function2 {
    public final String text;

    public TextLambda(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int theInt = (Integer) flagsArg;
        if (composer.D(theInt & 1, (theInt & 3) != 2)) {
            // The modifier is built again on each pass through this branch, from the base
            // Modifier.a_2.b and the value 1.0F.
            v1.Modifier modifier = androidx.compose.foundation.layout.b_2.c(v1.Modifier.a_2.b, 1.0F);
            se_2.b(text, modifier, 0L, null, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 48, 24960, 241660);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }

}
