/*
 * Emits two ChoiceDropdownButton calls in sequence when the composer's D check passes, each with
 * its own click callback obtained from the composer; otherwise it calls y. The first button gets
 * SimpleItemHeadline alone, the second SupportedItemHeadline plus SupportedItemText.
 */
package app.choice;

import app.settings.favorites.NoOpUnitCallback;

import h1.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PreviewDropdownLambdaF implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composerRemember = (Composer) obj;
        int iIntValue = ((Number) obj2).intValue();
        if (composerRemember.D(iIntValue & 1, (iIntValue & 3) != 2)) {
            Object function0 = composerRemember.g();
            Object composerEmptySlot = Composer.Companion.a;
            // A fresh NoOpUnitCallback(1) is made and handed to F only when g returns the
            // Composer.Companion.a object; any other result is cast to Function0 and reused.
            if (function0 == composerEmptySlot) {
                function0 = new NoOpUnitCallback(1);
                composerRemember.F(function0);
            }
            ChoiceViewsKt.ChoiceDropdownButton(ChoiceLambdas.SimpleItemHeadline, (Function0) function0, null, null, false, null, null, composerRemember, 54, 124);
            Object function02 = composerRemember.g();
            // The same check for the second button, which falls back to a new EmptyUnitLambda
            // instead.
            if (function02 == composerEmptySlot) {
                function02 = new EmptyUnitLambda();
                composerRemember.F(function02);
            }
            ChoiceViewsKt.ChoiceDropdownButton(ChoiceLambdas.SupportedItemHeadline, (Function0) function02, null, ChoiceLambdas.SupportedItemText, false, null, null, composerRemember, 3126, 116);
        } else {
            composerRemember.y();
        }
        return Unit.INSTANCE;
    }
}
