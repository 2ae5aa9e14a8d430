/*
 * One renderer class, with the drawing chosen by kind. Kind 0 draws
 * NavigationButtonsKt.CloseButton for a PopBackStackReference1 target. Any other kind draws the
 * message text of a t2_2 target through d4_2.b. Both branches read the second argument as a Number
 * flag word and call composer.y instead of drawing when composer.D returns false.
 */
package app.settings.about;

import app.components.NavigationButtonsKt;

import app.navigation.PopBackStackReference1;

import h1.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import v0.d4_2;
import v0.t2_2;

public final class MessageContent implements Function2 {

    public MessageContent(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0: {
                // target is cast separately in each branch, so it must match kind or the cast
                // throws.
                PopBackStackReference1 navigator = (PopBackStackReference1) this.target;
                Composer composer = (Composer) p0;
                int intValue = ((Number) p1).intValue();
                if (composer.D(intValue & 1, (intValue & 3) != 2)) {
                    NavigationButtonsKt.CloseButton(navigator, composer, 0);
                } else {
                    composer.y();
                }
                return Unit.INSTANCE;
            }
            default: {
                t2_2 message = (t2_2) this.target;
                Composer composer = (Composer) p0;
                int intValue = ((Number) p1).intValue();
                if (composer.D(intValue & 1, (intValue & 3) != 2)) {
                    // getMessage() is passed straight through, with every other argument null or
                    // zero and 131070 as the mask.
                    d4_2.b(message.getMessage(), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.y();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public final int kind;
    public final Object target;
}
