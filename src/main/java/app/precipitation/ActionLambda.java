/*
 * Implements a two-argument function whose body is picked by kind. Kind 0 and any kind other than
 * 1 take a Composer and an Integer and call PrecipitationScreenKt.showIcon or
 * VerticalSpacerKt.verticalSpacer, returning Unit. Kind 1 returns the a field of its second
 * argument.
 */
package app.precipitation;

import g3.u2_2;

import h1.Composer;
import h1.g3_2;

import app.weather.timeline2.VerticalSpacerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {
    // Selects which of the merged lambda bodies runs
    public final int kind;

    /**
     * The byte parameter only tells this overload apart from the other one; kind is taken from i.
     */
    public ActionLambda(byte b, int i) {
        this.kind = i;
    }

    /**
     * Whatever i holds, this overload always selects the default branch.
     */
    public ActionLambda(int i) {
        this.kind = 2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // The second argument is false only when the low two bits of changed equal 2, for
                // example changed = 2 or 6.
                if (composer.D(changed & 1, (changed & 3) != 2)) {
                    PrecipitationScreenKt.showIcon(0, composer);
                } else {
                    composer.y();
                }
                return Unit.INSTANCE;
            case 1:
                s1.x_2 listSaver = (s1.x_2) obj;
                return ((u2_2) obj2).a;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                VerticalSpacerKt.verticalSpacer(g3_2.d(1), composer2);
                return Unit.INSTANCE;
        }
    }
}
