/*
 * Composes a ClickableButton.Button wired to the captured onClick, with
 * DialogLambdas.okButtonLambda as its content, or skips the group.
 */
package app.imageviewer;

import material.ClickableButton;

import runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClickableButtonContent implements Function2 {
    public final Function0 onClick;

    public ClickableButtonContent(Function0 function0) {
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        // shouldExecute gets bit 0 of the flags and whether the low two bits differ from 2. With
        // flags 2 the second argument is false, and the button is drawn only if shouldExecute
        // still returns true.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            ClickableButton.Button(this.onClick, null, false, null, null, null, null, null, DialogLambdas.okButtonLambda, composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
