/*
 * Stateless callback that draws the w0.a_2.a icon through p3_2.b with the remaining optional
 * arguments null or zero.
 */
package app.ui.compose;

import app.ui.common.p3_2;

import h1.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyIconLambda implements Function2 {
    public EmptyIconLambda() {
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int theInt = (Integer) flagsArg;
        // Flags 2 make the second argument false; in that case y runs and nothing is drawn.
        if (composer.D(theInt & 1, (theInt & 3) != 2)) {
            p3_2.b(w0.a_2.a(), null, null, 0L, composer, 48, 12);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }

}
