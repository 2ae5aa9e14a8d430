/*
 * Callback that draws the w0.a_2.a icon through p3_2.b. It reads a Color from the composer under
 * p2_2.a_6 and passes that Color's value a.
 */
package app.ui.weather;

import app.ui.common.p2_2;
import app.ui.common.p3_2;

import c2.Color;

import h1.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AppBarIconLambda implements Function2 {
    public AppBarIconLambda() {

    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int theInt = (Integer) flagsArg;
        if (composer.D(theInt & 1, (theInt & 3) != 2)) {
            // The result of composer.v is cast to Color, so anything else stored under p2_2.a_6
            // throws ClassCastException.
            p3_2.b(w0.a_2.a(), null, null, ((Color) composer.v(p2_2.a_6)).a, composer, 48, 4);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }

}
