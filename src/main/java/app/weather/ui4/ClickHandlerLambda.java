/*
 * Function2 with two unrelated behaviours chosen by kind. Kind 0 shows a CloseButton for a
 * Function0 target as composable content. Any other kind takes a p2.a0_2 and a b2.d_2, calls
 * change.a(), then copies offset.a into the i0_2 target's d field.
 */
package app.weather.ui4;

import app.components.NavigationButtonsKt;

import qs.i0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClickHandlerLambda implements Function2 {
    public final int kind;
    /**
     * Holds a Function0 for kind 0 and an i0_2 holder otherwise, and the cast in invoke throws if
     * this does not match kind.
     */
    public final Object target;

    public ClickHandlerLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0:
                {
                    Function0 onCloseButtonClick = (Function0) this.target;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    int changed = (Integer) second;
                    // Bit 1 of changed and whether (changed & 3) is not 2 decide if content is
                    // emitted; otherwise composer.skipToGroupEnd() skips the group.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        NavigationButtonsKt.CloseButton(onCloseButtonClick, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    i0_2 holder = (i0_2) this.target;
                    p2.a0_2 change = (p2.a0_2) first;
                    b2.d_2 offset = (b2.d_2) second;
                    change.a();
                    // Each call overwrites holder.d, so only the latest offset.a is kept.
                    holder.d = offset.a;
                    return Unit.INSTANCE;
                }
        }
    }
}
