/*
 * Callback that shows the stored subtitle through se_2.b with every optional argument at zero,
 * null or false, or calls y when D returns false.
 */
package app.ui.weather;

import app.ui.common.se_2;

import h1.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubtitleLambda implements Function2 {
    public final String subtitle;

    public SubtitleLambda(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int theInt = (Integer) flagsArg;
        if (composer.D(theInt & 1, (theInt & 3) != 2)) {
            // 262142 and the two zeros before it are passed as given. Flags 3 make D's arguments
            // (1, true).
            se_2.b(subtitle, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }

}
