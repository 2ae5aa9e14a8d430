/*
 * When the composer's D check passes, emits two ChoiceDropdownButton calls, each with a click
 * callback read from the composer: AccentItemHeadline with AccentItemExtra, then FullItemHeadline
 * with FullItemText and FullItemExtra. Otherwise it calls y, and it returns Unit in both cases.
 */
package app.choice;

import app.settings.favorites.NoOpUnitSupplier;
import app.settings.favorites.NoOpUnitThunk;

import h1.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PreviewDropdownLambdaJ implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composerRemember = (Composer) obj;
        int iIntValue = ((Number) obj2).intValue();
        if (composerRemember.D(iIntValue & 1, (iIntValue & 3) != 2)) {
            Object function0 = composerRemember.g();
            Object composerEmptySlot = Composer.Companion.a;
            // NoOpUnitSupplier(1) is created and passed to F only when g returns
            // Composer.Companion.a; any other returned object is cast to Function0 and used as is.
            if (function0 == composerEmptySlot) {
                function0 = new NoOpUnitSupplier(1);
                composerRemember.F(function0);
            }
            ChoiceViewsKt.ChoiceDropdownButton(ChoiceLambdas.AccentItemHeadline, (Function0) function0, null, null, false, ChoiceLambdas.AccentItemExtra, null, composerRemember, 196662, 92);
            Object function02 = composerRemember.g();
            // The second button follows the same pattern with a new NoOpUnitThunk(1) as its
            // fallback.
            if (function02 == composerEmptySlot) {
                function02 = new NoOpUnitThunk(1);
                composerRemember.F(function02);
            }
            ChoiceViewsKt.ChoiceDropdownButton(ChoiceLambdas.FullItemHeadline, (Function0) function02, null, ChoiceLambdas.FullItemText, false, ChoiceLambdas.FullItemExtra, null, composerRemember, 199734, 84);
        } else {
            composerRemember.y();
        }
        return Unit.INSTANCE;
    }
}
