/*
 * Two-argument callback that takes a composer and an int of flags. It passes the stored click
 * handler and ComposableLambdas.buttonContent to l3_2.a, or calls the composer's y instead.
 */
package app.ui.compose;

import app.ui.common.l3_2;

import h1.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonLambda implements Function2 {
    public final Function0 onClick;

    public ButtonLambda(Function0 onClick) {
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int theInt = (Integer) flagsArg;
        // Bit 0 of the flags, and whether the low two bits differ from 2, decide the branch. Flags
        // 2 give D(0, false) and flags 3 give D(1, true).
        if (composer.D(theInt & 1, (theInt & 3) != 2)) {
            l3_2.a(onClick, null, false, null, null, ComposableLambdas.buttonContent, composer, 1572864, 62);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }

}
