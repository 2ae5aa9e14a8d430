/*
 * Same body as the compose ButtonLambda: it hands the stored click handler and
 * ComposableLambdas.buttonContent to l3_2.a, or calls y when D returns false.
 */
package app.ui.weather;

import app.ui.common.l3_2;

import h1.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BackIconLambda implements Function2 {
    /**
     * Stored as given, so a null handler reaches l3_2.a unchecked.
     */
    public final Function0 onClick;

    public BackIconLambda(Function0 onClick) {
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int theInt = (Integer) flagsArg;
        // Flags 0 give D(0, true), while flags 2 give D(0, false); 2 is the only low-bit pattern
        // that makes the second argument false.
        if (composer.D(theInt & 1, (theInt & 3) != 2)) {
            l3_2.a(onClick, null, false, null, null, ComposableLambdas.buttonContent, composer, 1572864, 62);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }

}
