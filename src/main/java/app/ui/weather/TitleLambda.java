/*
 * Callback that draws the stored title through se_2.b with all optional arguments at zero, null or
 * false, or calls y when D returns false.
 */
package app.ui.weather;

import app.ui.common.se_2;

import h1.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleLambda implements Function2 {
    public final String title;

    public TitleLambda(String title) {
        this.title = title;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int theInt = (Integer) flagsArg;
        // Flags 2 give D(0, false), while flags 1 give D(1, true).
        if (composer.D(theInt & 1, (theInt & 3) != 2)) {
            se_2.b(title, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }

}
