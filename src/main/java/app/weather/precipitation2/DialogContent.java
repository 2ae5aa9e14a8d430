/*
 * Compose content body whose kind, fixed at construction, chooses a back button (kind 0) or a
 * close button (any other kind), each given the stored action. Both branches ask the composer
 * whether to run and otherwise skip to their group end, so a skipped call adds nothing to the
 * composition.
 */
package app.weather.precipitation2;

import app.components.NavigationButtonsKt;
import app.navigation.NavigateBackAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class DialogContent implements Function2 {
    public final int kind;
    /**
     * Callback handed to the chosen button; for kind 0 it must be a NavigateBackAction or the cast
     * throws ClassCastException.
     */
    public final Function0 action;

    public DialogContent(int i, Function0 function0) {
        this.kind = i;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                NavigateBackAction navigateBackAction = (NavigateBackAction) this.action;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    NavigationButtonsKt.BackButton(navigateBackAction, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Every kind other than 0, negative or positive, lands here and passes the action
            // without a cast.
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    NavigationButtonsKt.CloseButton(this.action, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
