/*
 * Holds one of two deferred composable calls, chosen by the constructor that built it. Kind 0
 * keeps a Function0 and calls DialogScreen.showDismissableDialog. Kind 1 keeps a ComposableLambda
 * and calls ContentRenderer.Render. Both pass the captured modifier, the Composer from the first
 * argument and the captured flags.
 */
package app.imageviewer;

import composable.ComposableLambda;

import content.ContentRenderer;

import runtime.ChangeFlagsKt;
import runtime.Composer;

import valvito.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableCallLambda implements Function2 {
    /**
     * The constructors set this to 0 or 1. Value 0 takes the dialog branch and 1 falls to the
     * default branch.
     */
    public final int $kind;
    /**
     * Its runtime type must match $kind, because invoke casts it to Function0 for 0 and to
     * ComposableLambda otherwise. A mismatch throws ClassCastException.
     */
    public final Object content;
    public final Modifier modifier;
    public final int updateChangedFlagsInt;

    public ComposableCallLambda(Function0 function0, Modifier modifier, int changedFlags) {
        this.$kind = 0;
        this.content = function0;
        this.modifier = modifier;
        this.updateChangedFlagsInt = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.$kind) {
            case 0:
                Function0 function0 = (Function0) this.content;
                Composer composer = (Composer) p1;
                // Bit 0 is forced on before updateChangedFlags, so 4 becomes 5. The default branch
                // does the same.
                int updateChangedFlags = ChangeFlagsKt.updateChangedFlags(this.updateChangedFlagsInt | 1);
                Modifier modifier = this.modifier;
                DialogScreen.showDismissableDialog(updateChangedFlags, composer, function0, modifier);
                return Unit.INSTANCE;
            default:
                ComposableLambda composableLambda = (ComposableLambda) this.content;
                Composer composer2 = (Composer) p1;
                int updateChangedFlags2 = ChangeFlagsKt.updateChangedFlags(this.updateChangedFlagsInt | 1);
                Modifier modifier2 = this.modifier;
                ContentRenderer.Render(modifier2, composableLambda, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }

    public ComposableCallLambda(Modifier modifier, ComposableLambda composableLambda, int changedFlags) {
        this.$kind = 1;
        this.modifier = modifier;
        this.content = composableLambda;
        this.updateChangedFlagsInt = changedFlags;
    }
}
