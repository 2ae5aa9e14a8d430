/*
 * Composable slot that draws a CloseButton bound to the captured action, or skips its group when
 * the composer allows reuse.
 */
package app.webcam.playback;

import app.components.NavigationButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.Composer;

public final class IconRenderer implements Function2 {
    public final Function0 $icon;

    public IconRenderer(Function0 function0) {
        this.$icon = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            // A changed mask of 0 gives CloseButton no change hints, so it checks its action
            // itself.
            NavigationButtonsKt.CloseButton(this.$icon, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
